/*
 * Creates the DiagnosticEventRepository as an AndroidDiagnosticEventRepository from a
 * CoroutineTimer and a GetDiagnosticEventRequest. Both are resolved from the registry only when
 * invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer

internal class ServiceProviderInitializeClosure1x69(
    private val registry: ServicesRegistry
): () -> DiagnosticEventRepository  {
    override operator fun invoke(): DiagnosticEventRepository {
        // Timer first, then request builder, matching the constructor's positional parameters. A
        // wrong registered type throws at the as-cast.
        return AndroidDiagnosticEventRepository(
            registry.resolveService(ServiceKey("", CoroutineTimer::class)) as  CoroutineTimer,
            registry.resolveService(ServiceKey("", GetDiagnosticEventRequest::class)) as GetDiagnosticEventRequest,
        )
    }
}
