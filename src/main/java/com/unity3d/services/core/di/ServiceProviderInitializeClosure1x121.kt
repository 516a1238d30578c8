/*
 * Builds a DiagnosticEventObserver from six registry entries on each invoke. These are the payload
 * and batch request builders, the k0_2 keyed "default_dispatcher", the diagnostic event
 * repository, the universal request data source and the BackgroundWorker.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlin.jvm.functions.Function0

import pa.k0_2

internal class ServiceProviderInitializeClosure1x121(private val registry: ServicesRegistry) : Function0<DiagnosticEventObserver> {
    override fun invoke(): DiagnosticEventObserver {
        // Only the k0_2 lookup uses a named key. The other five use an empty name, so they resolve
        // whichever entry is registered for their class alone. The argument order must match the
        // DiagnosticEventObserver constructor.
        return DiagnosticEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad, 
            registry.resolveService(ServiceKey("", GetDiagnosticEventBatchRequest::class)) as GetDiagnosticEventBatchRequest, 
            registry.resolveService(ServiceKey("default_dispatcher", k0_2::class)) as k0_2, 
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository, 
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource, 
            registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker
        )
    }
}
