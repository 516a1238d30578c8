/*
 * Produces the DeveloperConsentRepository by wrapping the DeveloperConsentDataSource that the
 * registry returns when invoke runs. The as-cast throws ClassCastException if that key yields
 * another type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository

internal class ServiceProviderInitializeClosure1x67(
    private val registry: ServicesRegistry
): () -> DeveloperConsentRepository  {
    override operator fun invoke(): DeveloperConsentRepository {
        return AndroidDeveloperConsentRepository(
            registry.resolveService(ServiceKey("", DeveloperConsentDataSource::class)) as DeveloperConsentDataSource,
        )
    }
}
