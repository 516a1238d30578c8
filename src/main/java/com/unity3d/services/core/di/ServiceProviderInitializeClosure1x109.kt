/*
 * Produces a GetRequestPolicy by wrapping the session repository in a GetInitRequestPolicy. The
 * repository is resolved from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** [ServiceProviderInitializeClosure1x109] provides a `Function0<GetRequestPolicy>` that creates a [GetInitRequestPolicy]. */
internal class ServiceProviderInitializeClosure1x109(
    private val registry: ServicesRegistry,
) : Lambda<GetRequestPolicy>(0), Function0<GetRequestPolicy> {
    override fun invoke(): GetRequestPolicy {
        // Closures 1x111 and 1x112 return the same interface from the same dependency and differ
        // only in the concrete policy class.
        return GetInitRequestPolicy(
            registry.resolveService(ServiceKey("", SessionRepository::class)),
        )
    }
}
