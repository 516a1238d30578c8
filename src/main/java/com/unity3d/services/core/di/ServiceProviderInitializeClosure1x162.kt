/*
 * Creates an AndroidAttribution from three registry lookups: the Android Context, the
 * ISDKDispatchers and the SessionRepository.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x162(
  private val registry: ServicesRegistry
) : Function0<AndroidAttribution> {
  override operator fun invoke(): AndroidAttribution {
      // Arguments are positional and must match the constructor's order. A registry value of the
      // wrong type makes its cast throw ClassCastException.
      return AndroidAttribution(
        registry.resolveService(ServiceKey("", Context::class))
            as Context,
        registry.resolveService(ServiceKey("", ISDKDispatchers::class))
            as ISDKDispatchers,
        registry.resolveService(ServiceKey("", SessionRepository::class))
            as SessionRepository)
  }
}
