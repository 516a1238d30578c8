/*
 * Supplies AwaitInitialization to the container by wrapping the SessionRepository found in the
 * registry in a CommonAwaitInitialization.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x167(
    private val registry: ServicesRegistry
) : Lambda<AwaitInitialization>(0), Function0<AwaitInitialization> {

    override fun invoke(): AwaitInitialization {
        // A fresh CommonAwaitInitialization is returned on every call. Its single dependency is
        // looked up by SessionRepository's class, and a mismatched type throws ClassCastException
        // from the cast.
        return CommonAwaitInitialization(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
                    )
    }
}
