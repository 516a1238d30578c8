/*
 * Supplies the InitializeStateNetworkError task, giving it the ISDKDispatchers found in the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x173(
    private val registry: ServicesRegistry
) : Lambda<InitializeStateNetworkError>(0), Function0<InitializeStateNetworkError> {

    override fun invoke(): InitializeStateNetworkError {
        // A new instance is made on each call. The single dependency is cast to ISDKDispatchers,
        // so a mismatched registration throws ClassCastException.
        return InitializeStateNetworkError(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
                    )
    }
}
