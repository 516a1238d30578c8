/*
 * Wraps the session repository in an AndroidGetOpenGLRendererInfo. The repository is resolved from
 * the registry each time invoke runs, and each call returns a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x103] provides a `Function0<GetOpenGLRendererInfo>` backed by [SessionRepository].
 */
internal class ServiceProviderInitializeClosure1x103(
    private val registry: ServicesRegistry,
) : Lambda<GetOpenGLRendererInfo>(0), Function0<GetOpenGLRendererInfo> {
    override fun invoke(): GetOpenGLRendererInfo {
        // The single dependency is keyed by its class under an empty name.
        return AndroidGetOpenGLRendererInfo(
            registry.resolveService(ServiceKey("", SessionRepository::class)),
        )
    }
}
