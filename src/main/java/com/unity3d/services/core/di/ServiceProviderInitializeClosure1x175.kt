/*
 * Provides GetWebViewCacheAssetLoader through provideGetWebViewCacheAssetLoader, passing the
 * Context held in the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x175(
    private val registry: ServicesRegistry
) : Lambda<GetWebViewCacheAssetLoader>(0), Function0<GetWebViewCacheAssetLoader> {

    override fun invoke(): GetWebViewCacheAssetLoader {
        // Mirrors the ad cache asset loader closure but calls the web view provider instead. The
        // Context lookup is cast with as and throws ClassCastException on a wrong type.
        return provideGetWebViewCacheAssetLoader(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
                    )
    }
}
