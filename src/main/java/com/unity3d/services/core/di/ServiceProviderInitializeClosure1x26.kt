/*
 * Creates the data store that holds WebViewConfigurationStore messages. It resolves a Context and
 * the "io_dispatcher" dispatcher from the registry and passes them to the module's
 * webViewConfigurationDataStore.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.WebviewConfigurationStore
import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x26(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<DataStore<WebviewConfigurationStore.WebViewConfigurationStore>> { 

   override fun invoke(): DataStore<WebviewConfigurationStore.WebViewConfigurationStore> { 
       // The dispatcher is found by the name "io_dispatcher" together with its class, so
       // registering it under another name makes this lookup miss.
       return module.webViewConfigurationDataStore(registry.resolveService(ServiceKey("", Context::class)) as Context ,registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher ); 
    } 
 }
