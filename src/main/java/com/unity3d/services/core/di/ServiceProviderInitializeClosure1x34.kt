/*
 * Builds the TopicsService through the module from the registry's Context and ISDKDispatchers, the
 * same pair of inputs that the measurements closure uses.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x34(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<TopicsService> { 

   override fun invoke(): TopicsService { 
       return module.topicsService(registry.resolveService(ServiceKey("", Context::class)) as Context ,registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers ); 
    } 
 }
