/*
 * Creates a new AndroidGetSharedDataTimestamps per invoke with no dependencies. Because it needs
 * no registry, it is declared as a stateless singleton object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** [ServiceProviderInitializeClosure1x104] provides a `Function0<GetSharedDataTimestamps>` that creates an [AndroidGetSharedDataTimestamps]. */
internal object ServiceProviderInitializeClosure1x104 : Lambda<GetSharedDataTimestamps>(0), Function0<GetSharedDataTimestamps> {
    override fun invoke(): GetSharedDataTimestamps {
        // Its result type is the first argument resolved by closure 1x106.
        return AndroidGetSharedDataTimestamps()
    }
}
