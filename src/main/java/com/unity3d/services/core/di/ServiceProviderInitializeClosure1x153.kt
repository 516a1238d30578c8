/*
 * Creates an InitializeStateError from the ISDKDispatchers resolved out of the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

internal class ServiceProviderInitializeClosure1x153(
  private val registry: ServicesRegistry
) : Function0<InitializeStateError> {
  override operator fun invoke(): InitializeStateError {
      // The cast throws ClassCastException if the registry returns anything other than an
      // ISDKDispatchers.
      return InitializeStateError(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers)
  }
}
