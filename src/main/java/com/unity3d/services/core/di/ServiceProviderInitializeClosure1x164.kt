/*
 * Creates an AndroidWebViewClient from three asset-related registry lookups: the WebView cache
 * asset loader, the ad asset loader and the cached-asset use case.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset

internal class ServiceProviderInitializeClosure1x164(
  private val registry: ServicesRegistry
) : Function0<AndroidWebViewClient> {
  override operator fun invoke(): AndroidWebViewClient {
      // ServiceProviderInitializeClosure1x165 resolves an AndroidWebViewClient from the registry
      // for its use case. Changes to these arguments therefore reach that use case as well.
      return AndroidWebViewClient(
        registry.resolveService(ServiceKey("", GetWebViewCacheAssetLoader::class))
            as GetWebViewCacheAssetLoader,
        registry.resolveService(ServiceKey("", GetAdAssetLoader::class))
            as GetAdAssetLoader,
        registry.resolveService(ServiceKey("", GetCachedAsset::class))
            as GetCachedAsset)
  }
}
