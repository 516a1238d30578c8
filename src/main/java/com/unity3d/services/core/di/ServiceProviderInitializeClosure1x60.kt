/*
 * Factory for SDKPropertiesManager whose invoke constructs a new AndroidSDKPropertiesManager on
 * every call, with no registry lookups or shared state.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager

internal object ServiceProviderInitializeClosure1x60: () -> SDKPropertiesManager {
    override operator fun invoke(): SDKPropertiesManager {
        return AndroidSDKPropertiesManager()
    }
}
