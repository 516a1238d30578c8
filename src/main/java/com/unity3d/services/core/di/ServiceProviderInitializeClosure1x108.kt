/*
 * Builds a CommonGetWebViewBridgeUseCase on each invoke, passing it the k0_2 registered under the
 * name default_dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import pa.k0_2

/**
 * [ServiceProviderInitializeClosure1x108] implements `Function0<GetWebViewBridgeUseCase>` to provide a `GetWebViewBridgeUseCase` on the default dispatcher.
 */
internal class ServiceProviderInitializeClosure1x108(
    private val registry: ServicesRegistry,
) : Lambda<GetWebViewBridgeUseCase>(0), Function0<GetWebViewBridgeUseCase> {
    override fun invoke(): GetWebViewBridgeUseCase {
        // This is the only key in this closure with a non-empty name. Changing the name would
        // select a different registration.
        return CommonGetWebViewBridgeUseCase(
            registry.resolveService(ServiceKey("default_dispatcher", k0_2::class)),
        )
    }
}
