/*
 * Builds the BoldExperimentHandler as an AndroidBoldExperimentHandler from a byte-string data
 * source and a dispatcher, both resolved from the registry on invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.BoldExperimentHandler

import pa.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x76(
    private val registry: ServicesRegistry
): () -> BoldExperimentHandler  {
    override operator fun invoke(): BoldExperimentHandler {
        // The data source uses the key "gateway_cache.pb", the same key the session repository
        // factory passes first. The dispatcher comes from "io_dispatcher".
        return AndroidBoldExperimentHandler(
            registry.resolveService(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        )
    }
}
