/*
 * Produces an HttpClient by resolving the registry's HttpClientProvider and calling it.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.runBlocking

internal class ServiceProviderInitializeClosure1x37(private val registry: ServicesRegistry) : Function0<HttpClient> { 
  
  override fun invoke(): HttpClient {
       // runBlocking blocks the calling thread until the provider's invoke completes, so calling
       // this from the main thread stalls it for that long.
       return runBlocking { (registry.resolveService(ServiceKey("", HttpClientProvider::class)) as HttpClientProvider).invoke() } ; 
    }
}
