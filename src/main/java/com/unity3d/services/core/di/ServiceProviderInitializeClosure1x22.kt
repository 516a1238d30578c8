/*
 * Wraps the ByteStringStore data store registered as "glinfo.pb" in a ByteStringDataSource, using
 * the one-argument glInfoDataStore overload.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x22(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<ByteStringDataSource> { 

   override fun invoke(): ByteStringDataSource { 
       // Only DataStore itself is checked at runtime, so a store with another element type passes
       // this cast.
       return module.glInfoDataStore(registry.resolveService(ServiceKey("glinfo.pb", DataStore::class)) as DataStore<ByteStringStoreOuterClass.ByteStringStore> ); 
    } 
 }
