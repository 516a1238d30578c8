/*
 * Creates an InitializeStateConfig from two registry lookups: the ISDKDispatchers and an
 * InitializeStateConfigWithLoader.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

internal class ServiceProviderInitializeClosure1x150(
  private val registry: ServicesRegistry
) : Function0<InitializeStateConfig> {
  override operator fun invoke(): InitializeStateConfig {
      // The loader argument comes from the registry too, so its own dependencies are set by its
      // provider; ServiceProviderInitializeClosure1x151 is the provider shown that builds that
      // type.
      return InitializeStateConfig(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers,
        registry.resolveService(ServiceKey("", InitializeStateConfigWithLoader::class))
            as InitializeStateConfigWithLoader)
  }
}
