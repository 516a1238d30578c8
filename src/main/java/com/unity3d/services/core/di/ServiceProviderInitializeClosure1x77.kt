/*
 * Creates the ExecuteAdViewerRequest as an AndroidExecuteAdViewerRequest from the io dispatcher
 * and the HttpClient, both resolved from the registry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient

import pa.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x77(
    private val registry: ServicesRegistry
): () -> ExecuteAdViewerRequest  {
    override operator fun invoke(): ExecuteAdViewerRequest {
        // Dispatcher first, then client, in constructor order. A registry entry of the wrong type
        // throws ClassCastException here.
        return AndroidExecuteAdViewerRequest(
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient,
        )
    }
}
