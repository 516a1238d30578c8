/*
 * Assembles an AndroidGetUniversalRequestSharedData from five registry services resolved at each
 * invoke: shared-data timestamps, the session and device info repositories, the limited session
 * token, and developer consent. GetSharedDataTimestamps and GetLimitedSessionToken are the result
 * types of closures 1x104 and 1x102, so those must be resolvable before this closure runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** [ServiceProviderInitializeClosure1x106] provides a `Function0<GetUniversalRequestSharedData>` that builds an [AndroidGetUniversalRequestSharedData]. */
internal class ServiceProviderInitializeClosure1x106(
    private val registry: ServicesRegistry,
) : Lambda<GetUniversalRequestSharedData>(0), Function0<GetUniversalRequestSharedData> {
    override fun invoke(): GetUniversalRequestSharedData {
        // Lookups happen in argument order. All five use an empty name, so each one is
        // distinguished only by its class.
        return AndroidGetUniversalRequestSharedData(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)),
            registry.resolveService(ServiceKey("", SessionRepository::class)),
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)),
            registry.resolveService(ServiceKey("", DeveloperConsentRepository::class)),
        )
    }
}
