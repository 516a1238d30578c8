/*
 * Creates an InitializeStateLoadCache from the ISDKDispatchers resolved out of the
 * ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

internal class ServiceProviderInitializeClosure1x154(
  private val registry: ServicesRegistry
) : Function0<InitializeStateLoadCache> {
  override operator fun invoke(): InitializeStateLoadCache {
      // The cast throws ClassCastException if the registry returns anything other than an
      // ISDKDispatchers.
      return InitializeStateLoadCache(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers)
  }
}
