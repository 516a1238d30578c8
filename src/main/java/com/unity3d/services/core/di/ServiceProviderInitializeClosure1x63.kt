/*
 * Factory for AdRepository; each invoke constructs a new AndroidAdRepository, with no dependencies
 * drawn from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository

internal object ServiceProviderInitializeClosure1x63: () -> AdRepository  {
    override operator fun invoke(): AdRepository {
        return AndroidAdRepository()
    }
}
