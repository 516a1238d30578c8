package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal object ServiceProviderInitializeClosure1x177 : Lambda<IEventSender>(0), Function0<IEventSender> {

    /**
     * Delegates to SharedInstances instead of constructing a sender, so the registry does not own
     * the returned instance.
     */
    override fun invoke(): IEventSender {
        return SharedInstances.getWebViewEventSender()
    }
}
