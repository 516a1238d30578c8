/*
 * Produces an n0_2 coroutine scope through UnityAdsModule.getTokenCoroutineScope. It uses the same
 * three registry lookups as closure 1x10 but calls a different module factory method.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineExceptionHandler

import pa.b2_2
import pa.n0_2

/**
 * [ServiceProviderInitializeClosure1x11] implements `Function0<n0_2>` to provide the token coroutine scope through [UnityAdsModule].
 */
internal class ServiceProviderInitializeClosure1x11(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : Lambda<n0_2>(0), Function0<n0_2> {
    override fun invoke(): n0_2 {
        // Dependencies resolve in order: ISDKDispatchers under an empty name, then the
        // CoroutineExceptionHandler named sdk, then the b2_2 named public_job.
        return moduleInstance.getTokenCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            registry.resolveService(ServiceKey("public_job", b2_2::class)),
        )
    }
}
