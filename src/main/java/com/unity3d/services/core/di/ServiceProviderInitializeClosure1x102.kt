/*
 * Builds an AndroidGetLimitedSessionToken on each invoke from device, session and mediation
 * repositories, all looked up in the registry at that moment. Its result type is one of the five
 * dependencies that closure 1x106 resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * [ServiceProviderInitializeClosure1x102] provides a `Function0<GetLimitedSessionToken>` that builds an [AndroidGetLimitedSessionToken].
 */
internal class ServiceProviderInitializeClosure1x102(
    private val registry: ServicesRegistry,
) : Lambda<GetLimitedSessionToken>(0), Function0<GetLimitedSessionToken> {
    override fun invoke(): GetLimitedSessionToken {
        // Arguments are resolved in order: device info first, then the session repository, then
        // the mediation repository.
        return AndroidGetLimitedSessionToken(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", MediationRepository::class)),
        )
    }
}
