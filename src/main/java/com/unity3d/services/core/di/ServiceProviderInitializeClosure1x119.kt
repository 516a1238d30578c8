/*
 * Produces the initialization-completed trigger: invoke builds an
 * AndroidTriggerInitializationCompletedRequest and exposes it as
 * TriggerInitializationCompletedRequest. It resolves the completed-request builder, the "init_req"
 * request policy, the GatewayClient and SendDiagnosticEvent from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x119(private val registry: ServicesRegistry) : Function0<TriggerInitializationCompletedRequest> {
    override fun invoke(): TriggerInitializationCompletedRequest {
        // This shares the "init_req" GetRequestPolicy key with the initializer in 1x116, so both
        // initialization requests resolve the policy registered under that name.
        return AndroidTriggerInitializationCompletedRequest(
            registry.resolveService(ServiceKey("", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest, 
            registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
    }
}
