/*
 * Wraps the ByteStringStore data store registered as "gateway_cache.pb" into a
 * ByteStringDataSource through the module's gatewayCacheDataStore.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x32(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<ByteStringDataSource> { 

   override fun invoke(): ByteStringDataSource { 
       // Only the raw DataStore class is verified by this cast, and its element type is not
       // checked.
       return module.gatewayCacheDataStore(registry.resolveService(ServiceKey("gateway_cache.pb", DataStore::class)) as DataStore<ByteStringStoreOuterClass.ByteStringStore> ); 
    } 
 }
