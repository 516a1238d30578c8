/*
 * Creates an InitializeStateCreate from the ISDKDispatchers resolved out of the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate

internal class ServiceProviderInitializeClosure1x152(
  private val registry: ServicesRegistry
) : Function0<InitializeStateCreate> {
  override operator fun invoke(): InitializeStateCreate {
      // The cast throws ClassCastException if the registry returns anything other than an
      // ISDKDispatchers.
      return InitializeStateCreate(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers)
  }
}
