package com.unity3d.services.core.di

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x2(
    private val module: UnityAdsModule
) : Lambda<CoroutineDispatcher>(0), Function0<CoroutineDispatcher> {

    /**
     * Returns whatever dispatcher the module provides, and needs no registry lookups.
     */
    override fun invoke(): CoroutineDispatcher {
        return module.mainDispatcher()
    }
}
