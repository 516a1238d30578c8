/*
 * Builds the data store for glinfo byte-string records. It takes a Context, the
 * CoroutineDispatcher registered as "io_dispatcher" and the DataMigration registered as "glinfo"
 * from the registry, then passes all three to the module's three-argument glInfoDataStore.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x21(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<DataStore<ByteStringStoreOuterClass.ByteStringStore>> { 

   override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> { 
       // Each "as" fails with ClassCastException on a wrong type, but the DataMigration cast
       // checks only the raw class and not its element type.
       return module.glInfoDataStore(registry.resolveService(ServiceKey("", Context::class)) as Context ,registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher ,registry.resolveService(ServiceKey("glinfo", DataMigration::class)) as DataMigration<ByteStringStoreOuterClass.ByteStringStore> ); 
    } 
 }
