/*
 * Creates an AndroidGetWebViewContainerUseCase from the Context, the AndroidWebViewClient, the
 * WebView client error diagnostics sender and two k0_2 values.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import pa.k0_2

internal class ServiceProviderInitializeClosure1x165(
  private val registry: ServicesRegistry
) : Function0<AndroidGetWebViewContainerUseCase> {
  override operator fun invoke(): AndroidGetWebViewContainerUseCase {
      // Both k0_2 arguments have the same type, so only their position tells them apart. The one
      // named "main_dispatcher" must come before the one named "default_dispatcher". Swapping them
      // would still compile but would hand each value to the other's parameter.
      return AndroidGetWebViewContainerUseCase(
        registry.resolveService(ServiceKey("", Context::class))
            as Context,
        registry.resolveService(ServiceKey("", AndroidWebViewClient::class))
            as AndroidWebViewClient,
        registry.resolveService(ServiceKey("", SendWebViewClientErrorDiagnostics::class))
            as SendWebViewClientErrorDiagnostics,
        registry.resolveService(ServiceKey("main_dispatcher", k0_2::class))
            as k0_2,
        registry.resolveService(ServiceKey("default_dispatcher", k0_2::class))
            as k0_2)
  }
}
