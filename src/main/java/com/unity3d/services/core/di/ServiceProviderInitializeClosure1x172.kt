/*
 * Creates LegacyLoadUseCase from seven registry entries. One of them is the Load service itself,
 * and the dispatcher used is main_dispatcher rather than the default one.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x172(
    private val registry: ServicesRegistry
) : Lambda<LegacyLoadUseCase>(0), Function0<LegacyLoadUseCase> {

    /**
     * The return type is the concrete LegacyLoadUseCase, and a new one is constructed on each
     * call.
     */
    override fun invoke(): LegacyLoadUseCase {
        // The dispatcher key carries the name main_dispatcher. Load, diagnostics, initialization
        // state, initialization awaiting, and the session and ad repositories use empty-named
        // keys. Any lookup whose result has the wrong type throws ClassCastException from as.
        return LegacyLoadUseCase(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
                registry.resolveService(ServiceKey("", Load::class)) as Load,
                registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
                registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
                registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
                registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
                registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
                    )
    }
}
