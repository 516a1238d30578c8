/*
 * Builds GetOperativeEventApi by pairing the OperativeEventRepository with the
 * GetOperativeEventRequest builder. This is the GetOperativeEventApi that 1x117 hands to
 * LegacyShowUseCase.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x127(private val registry: ServicesRegistry) : Function0<GetOperativeEventApi> {
    override fun invoke(): GetOperativeEventApi {
        // Both dependencies use empty-name keys. The constructor takes the repository first and
        // the request builder second.
        return GetOperativeEventApi(
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository, 
            registry.resolveService(ServiceKey("", GetOperativeEventRequest::class)) as GetOperativeEventRequest
        )
    }
}
