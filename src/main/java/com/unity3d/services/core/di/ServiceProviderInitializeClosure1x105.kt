/*
 * Provides the GetUniversalRequestForPayLoad type that the initialization,
 * initialization-completed and privacy-update closures resolve. It builds a new
 * AndroidGetUniversalRequestForPayLoad on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x105] implements `Function0<GetUniversalRequestForPayLoad>` that builds an [AndroidGetUniversalRequestForPayLoad].
 */
internal class ServiceProviderInitializeClosure1x105(
    private val registry: ServicesRegistry,
) : Lambda<GetUniversalRequestForPayLoad>(0), Function0<GetUniversalRequestForPayLoad> {
    override fun invoke(): GetUniversalRequestForPayLoad {
        // Its only dependency, the shared request data, is resolved at call time. That type is
        // itself built by closure 1x106.
        return AndroidGetUniversalRequestForPayLoad(
            registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class)),
        )
    }
}
