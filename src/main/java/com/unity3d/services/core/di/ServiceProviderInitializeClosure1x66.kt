/*
 * Builds the CampaignRepository as an AndroidCampaignRepository whose only dependency,
 * GetSharedDataTimestamps, is resolved from the registry on each invoke. A registration of the
 * wrong type fails its cast.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class ServiceProviderInitializeClosure1x66(
    private val registry: ServicesRegistry
): () -> CampaignRepository  {
    override operator fun invoke(): CampaignRepository {
        return AndroidCampaignRepository(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
        )
    }
}
