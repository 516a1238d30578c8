/*
 * Builds the MeasurementsService through the module. It takes a Context and the ISDKDispatchers,
 * both resolved from the registry each time invoke runs.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x33(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<MeasurementsService> { 

   override fun invoke(): MeasurementsService { 
       return module.measurementService(registry.resolveService(ServiceKey("", Context::class)) as Context ,registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers ); 
    } 
 }
