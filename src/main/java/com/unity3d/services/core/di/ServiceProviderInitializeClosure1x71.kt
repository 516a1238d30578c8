/*
 * Builds the MediationRepository as an AndroidMediationRepository over the MediationDataSource
 * that the registry supplies when invoke runs. A wrongly typed registration fails the cast.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.MediationRepository

internal class ServiceProviderInitializeClosure1x71(
    private val registry: ServicesRegistry
): () -> MediationRepository  {
    override operator fun invoke(): MediationRepository {
        return AndroidMediationRepository(registry.resolveService(ServiceKey("", MediationDataSource::class)) as MediationDataSource)
    }
}
