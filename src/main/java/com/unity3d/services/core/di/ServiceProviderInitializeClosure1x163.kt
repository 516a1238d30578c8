/*
 * Creates an AdPlayerScope from the k0_2 registered under the "default_dispatcher" name, not from
 * the "main_dispatcher" or "io_dispatcher" entries.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import pa.k0_2

internal class ServiceProviderInitializeClosure1x163(
  private val registry: ServicesRegistry
) : Function0<AdPlayerScope> {
  override operator fun invoke(): AdPlayerScope {
      return AdPlayerScope(
        registry.resolveService(ServiceKey("default_dispatcher",
            k0_2::class)) as k0_2)
  }
}
