/*
 * Supplies a GetRequestPolicy implemented by GetOperativeEventRequestPolicy. The session
 * repository is resolved from the registry each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x111] provides a `Function0<GetRequestPolicy>` that creates a [GetOperativeEventRequestPolicy].
 */
internal class ServiceProviderInitializeClosure1x111(
    private val registry: ServicesRegistry,
) : Lambda<GetRequestPolicy>(0), Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        // Only the concrete class differs from closures 1x109 and 1x112, which take the same
        // session repository.
        return GetOperativeEventRequestPolicy(
            registry.resolveService(ServiceKey("", SessionRepository::class)),
        )
    }
}
