/*
 * Creates an InitializeStateReset from the ISDKDispatchers resolved out of the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class ServiceProviderInitializeClosure1x156(
  private val registry: ServicesRegistry
) : Function0<InitializeStateReset> {
  override operator fun invoke(): InitializeStateReset {
      // The cast throws ClassCastException if the registry returns anything other than an
      // ISDKDispatchers.
      return InitializeStateReset(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers)
  }
}
