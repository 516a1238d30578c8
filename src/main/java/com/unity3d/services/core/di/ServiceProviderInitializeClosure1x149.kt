/*
 * Creates an InitializeStateComplete from the ISDKDispatchers resolved out of the
 * ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete

internal class ServiceProviderInitializeClosure1x149(
  private val registry: ServicesRegistry
) : Function0<InitializeStateComplete> {
  override operator fun invoke(): InitializeStateComplete {
      // The cast throws ClassCastException if the registry returns anything that is not an
      // ISDKDispatchers.
      return InitializeStateComplete(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers)
  }
}
