/*
 * Creates an AndroidHandleGatewayUniversalResponse on every invoke from the session and device
 * info repositories. Both are resolved from the captured registry at call time rather than when
 * the closure is constructed.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x115] implements `Function0<HandleGatewayUniversalResponse>` to create a `HandleGatewayUniversalResponse` on the Android platform.
 */
internal class ServiceProviderInitializeClosure1x115(
    private val registry: ServicesRegistry,
) : Lambda<HandleGatewayUniversalResponse>(0), Function0<HandleGatewayUniversalResponse> {
    override fun invoke(): HandleGatewayUniversalResponse {
        // The session repository is passed first and device info second, each keyed by its class
        // under an empty name.
        return AndroidHandleGatewayUniversalResponse(
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
        )
    }
}
