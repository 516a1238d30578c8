/*
 * Creates the data store for universal request records. It resolves a Context and the
 * "io_dispatcher" CoroutineDispatcher from the registry and hands both to the module's
 * universalRequestDataStore.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.UniversalRequestStoreOuterClass
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x23(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<DataStore<UniversalRequestStoreOuterClass.UniversalRequestStore>> { 

   override fun invoke(): DataStore<UniversalRequestStoreOuterClass.UniversalRequestStore> { 
       // Both lookups run on every invoke, so each call asks the registry again instead of caching
       // the results.
       return module.universalRequestDataStore(registry.resolveService(ServiceKey("", Context::class)) as Context ,registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher ); 
    } 
 }
