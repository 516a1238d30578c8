/*
 * Factory for GetCacheDirectory; each invoke returns a new CommonGetCacheDirectory and needs
 * nothing from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetCacheDirectory
import com.unity3d.ads.core.domain.GetCacheDirectory

internal object ServiceProviderInitializeClosure1x65: () -> GetCacheDirectory {
    override operator fun invoke(): GetCacheDirectory {
        return CommonGetCacheDirectory()
    }
}
