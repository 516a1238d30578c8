/*
 * Builds GetOperativeEventRequest from GetByteStringId, DeviceInfoRepository, SessionRepository
 * and CampaignRepository, all resolved under empty-name keys.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x128(private val registry: ServicesRegistry) : Function0<GetOperativeEventRequest> {
    override fun invoke(): GetOperativeEventRequest {
        // The four lookups run in argument order, and their positions must follow the
        // GetOperativeEventRequest constructor. GetByteStringId is the same key that 1x123
        // resolves, and DeviceInfoRepository is the same key that 1x124 resolves.
        return GetOperativeEventRequest(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId, 
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository, 
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository, 
            registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository
        )
    }
}
