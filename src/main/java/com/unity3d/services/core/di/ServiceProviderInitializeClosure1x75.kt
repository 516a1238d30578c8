/*
 * Factory whose invoke constructs a new OperativeEventRepository on every call, with no
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository

internal object ServiceProviderInitializeClosure1x75: () -> OperativeEventRepository {
    override operator fun invoke(): OperativeEventRepository {
        return OperativeEventRepository()
    }
}
