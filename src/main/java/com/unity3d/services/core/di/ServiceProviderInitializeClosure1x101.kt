/*
 * Creates a fresh AndroidGetInitializationRequest per invoke from two registry lookups made at
 * call time. It pairs an initialization payload source with the GetUniversalRequestForPayLoad type
 * that the initialization-completed and privacy-update closures also resolve.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x101] implements `Function0<GetInitializationRequest>` for getting the `GetInitializationRequest`.
 */
internal class ServiceProviderInitializeClosure1x101(
    private val registry: ServicesRegistry,
) : Lambda<GetInitializationRequest>(0), Function0<GetInitializationRequest> {
    override fun invoke(): GetInitializationRequest {
        // The payload source is passed before the universal request builder. Both keys carry an
        // empty name, so only the class tells them apart.
        return AndroidGetInitializationRequest(
            registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)),
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
        )
    }
}
