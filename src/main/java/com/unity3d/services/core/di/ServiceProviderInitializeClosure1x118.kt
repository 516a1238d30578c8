/*
 * Builds SendPrivacyUpdateRequest from the privacy-update request builder, a request policy and
 * the GatewayClient, all resolved from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x118(private val registry: ServicesRegistry) : Function0<SendPrivacyUpdateRequest> {
    override fun invoke(): SendPrivacyUpdateRequest {
        // The policy key name "other_req" selects a different GetRequestPolicy entry from the
        // "init_req" one that the initialization factories in 1x116 and 1x119 use.
        return SendPrivacyUpdateRequest(
            registry.resolveService(ServiceKey("", GetPrivacyUpdateRequest::class)) as GetPrivacyUpdateRequest, 
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient
        )
    }
}
