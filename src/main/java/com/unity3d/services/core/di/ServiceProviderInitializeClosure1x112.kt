/*
 * Supplies a GetRequestPolicy implemented by GetOtherRequestPolicy, with the session repository
 * looked up in the registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x112] provides a `Function0<GetRequestPolicy>` that creates a [GetOtherRequestPolicy].
 */
internal class ServiceProviderInitializeClosure1x112(
    private val registry: ServicesRegistry,
) : Lambda<GetRequestPolicy>(0), Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        // A new policy object is returned on every invoke. It wraps whatever SessionRepository the
        // registry yields for its class under the empty name.
        return GetOtherRequestPolicy(
            registry.resolveService(ServiceKey("", SessionRepository::class)),
        )
    }
}
