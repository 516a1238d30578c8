/*
 * Builds GetDiagnosticEventRequest from the registered GetSharedDataTimestamps.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x126(private val registry: ServicesRegistry) : Function0<GetDiagnosticEventRequest> {
    override fun invoke(): GetDiagnosticEventRequest {
        // The dependency is looked up with an empty name, so exactly the class-only entry for
        // GetSharedDataTimestamps is used.
        return GetDiagnosticEventRequest(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps
        )
    }
}
