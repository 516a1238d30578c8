/*
 * Groups the operative, diagnostic and transaction event observers into one EventObservers. This
 * is the EventObservers that the initializer in 1x116 resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x122(private val registry: ServicesRegistry) : Function0<EventObservers> {
    override fun invoke(): EventObservers {
        // The three observers are resolved in constructor order. A lookup failure or failed as
        // cast for any of them stops EventObservers from being built.
        return EventObservers(
            registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver, 
            registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver,
            registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver
        )
    }
}
