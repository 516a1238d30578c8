/*
 * Obtains a b2_2 from UnityAdsModule.publicApiJob, supplying it with the registered
 * DiagnosticEventRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

import kotlin.jvm.functions.Function0

import pa.b2_2

internal class ServiceProviderInitializeClosure1x13(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : Function0<b2_2> {
    override fun invoke(): b2_2 {
        // The result comes from the module method, not a constructor, so how it is built is
        // decided by UnityAdsModule.
        return moduleInstance.publicApiJob(
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository
        )
    }
}
