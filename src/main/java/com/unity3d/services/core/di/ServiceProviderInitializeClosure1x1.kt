/*
 * Supplies the Android application Context as a zero-argument function, fetching it from
 * ClientProperties each time invoke runs instead of capturing it once.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.services.core.properties.ClientProperties

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** [ServiceProviderInitializeClosure1x1] provides the application context from [ClientProperties]. */
internal object ServiceProviderInitializeClosure1x1 : Lambda<Context>(0), Function0<Context> {
    override fun invoke(): Context {
        return ClientProperties.getApplicationContext()
    }
}
