/*
 * Builds a TriggerInitializeListener around the k0_2 registered as "main_dispatcher".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener

import kotlin.jvm.functions.Function0

import pa.k0_2

internal class ServiceProviderInitializeClosure1x120(private val registry: ServicesRegistry) : Function0<TriggerInitializeListener> {
    override fun invoke(): TriggerInitializeListener {
        // A new listener is constructed on every invoke.
        return TriggerInitializeListener(
            registry.resolveService(ServiceKey("main_dispatcher", k0_2::class)) as k0_2
        )
    }
}
