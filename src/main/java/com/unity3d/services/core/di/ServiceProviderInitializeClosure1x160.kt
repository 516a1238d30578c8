/*
 * Creates a StoreEventListenerFactory from the StoreWebViewEventSender in the registry, the type
 * that ServiceProviderInitializeClosure1x158 builds from an IEventSender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

internal class ServiceProviderInitializeClosure1x160(
  private val registry: ServicesRegistry
) : Function0<StoreEventListenerFactory> {
  override operator fun invoke(): StoreEventListenerFactory {
      return StoreEventListenerFactory(
        registry.resolveService(ServiceKey("", StoreWebViewEventSender::class))
            as StoreWebViewEventSender)
  }
}
