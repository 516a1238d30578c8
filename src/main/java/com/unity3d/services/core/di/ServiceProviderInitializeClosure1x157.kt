/*
 * Creates a StoreMonitor around the StoreExceptionHandler resolved from the ServicesRegistry.
 * ServiceProviderInitializeClosure1x159 is a provider of that type and builds a
 * GatewayStoreExceptionHandler.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

internal class ServiceProviderInitializeClosure1x157(
  private val registry: ServicesRegistry
) : Function0<StoreMonitor> {
  override operator fun invoke(): StoreMonitor {
      return StoreMonitor(
        registry.resolveService(ServiceKey("", StoreExceptionHandler::class))
            as StoreExceptionHandler)
  }
}
