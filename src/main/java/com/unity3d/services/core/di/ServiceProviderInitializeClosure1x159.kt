/*
 * Supplies a StoreExceptionHandler implemented by GatewayStoreExceptionHandler. It needs no
 * registry, so it is declared as an object.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler

internal object ServiceProviderInitializeClosure1x159 : Function0<StoreExceptionHandler> {
  override operator fun invoke(): StoreExceptionHandler {
      // Each call returns a new instance.
      return GatewayStoreExceptionHandler()
  }
}
