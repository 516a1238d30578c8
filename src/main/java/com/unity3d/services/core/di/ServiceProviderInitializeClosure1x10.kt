/*
 * Produces an n0_2 coroutine scope by passing three registry-resolved dependencies to
 * UnityAdsModule.transactionCoroutineScope each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineExceptionHandler

import pa.b2_2
import pa.n0_2

/** [ServiceProviderInitializeClosure1x10] creates the transaction coroutine scope through [UnityAdsModule]. */
internal class ServiceProviderInitializeClosure1x10(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : Lambda<n0_2>(0), Function0<n0_2> {
    override fun invoke(): n0_2 {
        // Resolution runs left to right, so ISDKDispatchers, the CoroutineExceptionHandler named
        // sdk and the b2_2 named public_job must all be registered before invoke is called.
        return moduleInstance.transactionCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)),
            registry.resolveService(ServiceKey("public_job", b2_2::class)),
        )
    }
}
