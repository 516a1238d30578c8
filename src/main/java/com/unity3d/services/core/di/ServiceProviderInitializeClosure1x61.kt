/*
 * Factory for StorageManager; each invoke constructs a fresh AndroidStorageManager and takes no
 * dependencies from the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.StorageManager

internal object ServiceProviderInitializeClosure1x61: () -> StorageManager {
    override operator fun invoke(): StorageManager {
        return AndroidStorageManager()
    }
}
