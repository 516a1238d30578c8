/*
 * Builds a new LegacyShowUseCase on each invoke from seven registry entries. These are the k0_2
 * keyed "main_dispatcher", plus Show, AdRepository, SendDiagnosticEvent, GetOperativeEventApi,
 * GetInitializationState and SessionRepository under empty names.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

import kotlin.jvm.functions.Function0

import pa.k0_2

internal class ServiceProviderInitializeClosure1x117(private val registry: ServicesRegistry) : Function0<LegacyShowUseCase> {
    override fun invoke(): LegacyShowUseCase {
        // This takes the k0_2 keyed "main_dispatcher", whereas 1x116 and 1x121 take the one keyed
        // "default_dispatcher". Changing the name string hands the use case a different registered
        // instance.
        return LegacyShowUseCase(
            registry.resolveService(ServiceKey("main_dispatcher", k0_2::class)) as k0_2,
            registry.resolveService(ServiceKey("", Show::class)) as Show,
            registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", GetOperativeEventApi::class)) as GetOperativeEventApi,
            registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        )
    }
}
