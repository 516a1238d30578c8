/*
 * Creates the OpenMeasurementRepository as an AndroidOpenMeasurementRepository from a coroutine
 * dispatcher and an OmidManager, both looked up in the registry on invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository

import pa.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x72(
    private val registry: ServicesRegistry
): () -> OpenMeasurementRepository  {
    override operator fun invoke(): OpenMeasurementRepository {
        // The dispatcher key here is "main_dispatcher", unlike the "io_dispatcher" used by the
        // cache and session factories. Changing the key changes which dispatcher this repository
        // runs on.
        return AndroidOpenMeasurementRepository(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", OmidManager::class)) as OmidManager,
        )
    }
}
