/*
 * Creates an InitializeStateLoadWeb from the dispatchers, the network-error state and the
 * HttpClient, each resolved from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

internal class ServiceProviderInitializeClosure1x155(
  private val registry: ServicesRegistry
) : Function0<InitializeStateLoadWeb> {
  override operator fun invoke(): InitializeStateLoadWeb {
      // Positional arguments must stay in the constructor's order. InitializeStateNetworkError is
      // the same type that ServiceProviderInitializeClosure1x151 passes to
      // InitializeStateConfigWithLoader.
      return InitializeStateLoadWeb(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers,
        registry.resolveService(ServiceKey("", InitializeStateNetworkError::class))
            as InitializeStateNetworkError,
        registry.resolveService(ServiceKey("", HttpClient::class))
            as HttpClient)
  }
}
