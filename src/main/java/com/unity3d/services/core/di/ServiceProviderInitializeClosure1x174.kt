/*
 * Provides GetAdAssetLoader by calling provideGetAdCacheAssetLoader with the Android Context
 * resolved from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x174(
    private val registry: ServicesRegistry
) : Lambda<GetAdAssetLoader>(0), Function0<GetAdAssetLoader> {

    override fun invoke(): GetAdAssetLoader {
        // Creation is delegated to a top-level provider function rather than a constructor, so
        // this closure needs only the registry and one Context lookup.
        return provideGetAdCacheAssetLoader(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
                    )
    }
}
