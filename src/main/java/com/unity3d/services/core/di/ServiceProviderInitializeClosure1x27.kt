/*
 * Supplies the AsyncTokenStorage built by the module from the registry's TokenStorage and
 * SDKMetricsSender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ServiceProviderInitializeClosure1x27(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<AsyncTokenStorage> { 

   override fun invoke(): AsyncTokenStorage { 
       // Both dependencies are looked up at invoke time, so they need to be registered before this
       // closure runs.
       return module.asyncTokenStorage(registry.resolveService(ServiceKey("", TokenStorage::class)) as TokenStorage ,registry.resolveService(ServiceKey("", SDKMetricsSender::class)) as SDKMetricsSender ); 
    } 
 }
