/*
 * Produces the LegacyUserConsentRepository by wrapping the LegacyUserConsentDataSource resolved
 * from the registry at invoke time. A registration of another type throws ClassCastException at
 * the as-cast.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository

internal class ServiceProviderInitializeClosure1x70(
    private val registry: ServicesRegistry
): () -> LegacyUserConsentRepository  {
    override operator fun invoke(): LegacyUserConsentRepository {
        return AndroidLegacyUserConsentRepository(
            registry.resolveService(ServiceKey("", LegacyUserConsentDataSource::class)) as LegacyUserConsentDataSource,
        )
    }
}
