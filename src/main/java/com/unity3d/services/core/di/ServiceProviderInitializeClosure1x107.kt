/*
 * Creates a new GetCachedAsset on each invoke from the cache repository and an Android Context,
 * both resolved from the registry at call time.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.GetCachedAsset

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** [ServiceProviderInitializeClosure1x107] implements `Function0<GetCachedAsset>` for getting the `GetCachedAsset`. */
internal class ServiceProviderInitializeClosure1x107(
    private val registry: ServicesRegistry,
) : Lambda<GetCachedAsset>(0), Function0<GetCachedAsset> {
    override fun invoke(): GetCachedAsset {
        // The Context is resolved from the registry, not read directly from ClientProperties as
        // closure 1x1 does.
        return GetCachedAsset(
            registry.resolveService(ServiceKey("", CacheRepository::class)),
            registry.resolveService(ServiceKey("", Context::class)),
        )
    }
}
