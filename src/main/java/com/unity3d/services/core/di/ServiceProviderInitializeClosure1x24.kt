/*
 * Creates the ByteStringStore data store for IAP transactions. It resolves a Context and the
 * "io_dispatcher" dispatcher from the registry and passes them to the module's two-argument
 * iapTransactionDataStore.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x24(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<DataStore<ByteStringStoreOuterClass.ByteStringStore>> { 

   override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> { 
       // Arguments are evaluated left to right, so a failed Context cast stops the call before the
       // dispatcher is looked up.
       return module.iapTransactionDataStore(registry.resolveService(ServiceKey("", Context::class)) as Context ,registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher ); 
    } 
 }
