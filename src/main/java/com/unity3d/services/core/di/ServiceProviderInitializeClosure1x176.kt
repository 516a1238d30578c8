/*
 * Builds the CoroutineTimer service as a CommonCoroutineTimer running on the dispatcher registered
 * as default_dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x176(
    private val registry: ServicesRegistry
) : Lambda<CoroutineTimer>(0), Function0<CoroutineTimer> {

    override fun invoke(): CoroutineTimer {
        // Returns the CoroutineTimer interface type, and each call makes a new
        // CommonCoroutineTimer. The dispatcher is selected by the name default_dispatcher together
        // with CoroutineDispatcher's class.
        return CommonCoroutineTimer(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
                    )
    }
}
