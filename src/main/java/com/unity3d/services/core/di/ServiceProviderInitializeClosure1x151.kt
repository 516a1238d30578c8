/*
 * Creates an InitializeStateConfigWithLoader from four registry lookups: the dispatchers, the
 * network-error state, the token storage and the metrics sender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ServiceProviderInitializeClosure1x151(
  private val registry: ServicesRegistry
) : Function0<InitializeStateConfigWithLoader> {
  override operator fun invoke(): InitializeStateConfigWithLoader {
      // Arguments are positional and must follow the constructor's parameter order. Each cast
      // throws ClassCastException if the registry returns another type, and because lookups run
      // left to right, an earlier failure stops the later ones.
      return InitializeStateConfigWithLoader(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers,
        registry.resolveService(ServiceKey("", InitializeStateNetworkError::class))
            as InitializeStateNetworkError,
        registry.resolveService(ServiceKey("", TokenStorage::class))
            as TokenStorage,
        registry.resolveService(ServiceKey("", SDKMetricsSender::class))
            as SDKMetricsSender)
  }
}
