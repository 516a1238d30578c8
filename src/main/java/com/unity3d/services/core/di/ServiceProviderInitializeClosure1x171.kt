package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal object ServiceProviderInitializeClosure1x171 : Lambda<HandleInvocationsFromAdViewer>(0),
    Function0<HandleInvocationsFromAdViewer> {

    /**
     * Takes no dependencies, so it is a singleton object rather than a class holding the registry.
     * Each invocation still constructs a new handler.
     */
    override fun invoke(): HandleInvocationsFromAdViewer {
        return HandleInvocationsFromAdViewer()
    }
}
