/*
 * Builds an AndroidHandleGatewayInitializationResponse on each invoke from four registry services:
 * the transaction event manager, the initialization-completed trigger, the session repository and
 * an n0_2 scope. Every lookup happens at call time, so all four must be registered before the
 * closure is first invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import pa.n0_2

/**
 * [ServiceProviderInitializeClosure1x114] implements `Function0<HandleGatewayInitializationResponse>` to create a
 * `HandleGatewayInitializationResponse` on the Android platform.
 */
internal class ServiceProviderInitializeClosure1x114(
    private val registry: ServicesRegistry,
) : Lambda<HandleGatewayInitializationResponse>(0), Function0<HandleGatewayInitializationResponse> {
    override fun invoke(): HandleGatewayInitializationResponse {
        // Only the n0_2 lookup uses a name, init_scope. Closures 1x10 and 1x11 also produce n0_2,
        // so the class alone does not identify which scope is meant.
        return AndroidHandleGatewayInitializationResponse(
            registry.resolveService(ServiceKey("", TransactionEventManager::class)),
            registry.resolveService(ServiceKey("", TriggerInitializationCompletedRequest::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("init_scope", n0_2::class)),
        )
    }
}
