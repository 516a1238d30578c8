/*
 * Builds a new AndroidGetInitializationCompletedRequest on every invoke. Its two collaborators are
 * resolved from the captured registry at call time rather than at construction, so the registry
 * must be populated before the closure is first called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x100] implements `Function0<GetInitializationCompletedRequest>` for getting the `GetInitializationCompletedRequest`.
 */
internal class ServiceProviderInitializeClosure1x100(
    private val registry: ServicesRegistry,
) : Lambda<GetInitializationCompletedRequest>(0), Function0<GetInitializationCompletedRequest> {
    override fun invoke(): GetInitializationCompletedRequest {
        // Both services are looked up under an empty name. The universal payload builder is passed
        // first and the device info repository second.
        return AndroidGetInitializationCompletedRequest(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class))
        )
    }
}
