/*
 * Creates a GetPrivacyUpdateRequest on each invoke, handing it the universal request builder
 * resolved from the registry when the closure is called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x113] implements `Function0<GetPrivacyUpdateRequest>` to create a `GetPrivacyUpdateRequest`.
 */
internal class ServiceProviderInitializeClosure1x113(
    private val registry: ServicesRegistry,
) : Lambda<GetPrivacyUpdateRequest>(0), Function0<GetPrivacyUpdateRequest> {
    override fun invoke(): GetPrivacyUpdateRequest {
        // The builder's type is the result of closure 1x105, which must therefore be resolvable
        // first.
        return GetPrivacyUpdateRequest(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
        )
    }
}
