/*
 * Creates a StoreWebViewEventSender that wraps the IEventSender from the registry.
 * ServiceProviderInitializeClosure1x160 resolves this type in turn to build a
 * StoreEventListenerFactory.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender

internal class ServiceProviderInitializeClosure1x158(
  private val registry: ServicesRegistry
) : Function0<StoreWebViewEventSender> {
  override operator fun invoke(): StoreWebViewEventSender {
      return StoreWebViewEventSender(
        registry.resolveService(ServiceKey("", IEventSender::class))
            as IEventSender)
  }
}
