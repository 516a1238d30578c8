/*
 * Builds the Load service for the container as an AndroidLoad. Its eight collaborators are taken
 * from the ServicesRegistry that is passed in at construction. The registry is the only state
 * kept, and invoke takes no arguments, which matches the zero arity passed to Lambda.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x166(
    private val registry: ServicesRegistry
) : Lambda<Load>(0), Function0<Load> {

    /**
     * Each call constructs a new AndroidLoad. The lookups run left to right in argument order, so
     * a lookup that throws stops the build before the constructor runs.
     */
    override fun invoke(): Load {
        // The dispatcher and the request policy are looked up under the names default_dispatcher
        // and ad_req. Each result is cast with as, so an object of the wrong type fails with
        // ClassCastException.
        return AndroidLoad(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
                registry.resolveService(ServiceKey("", GetAdRequest::class)) as GetAdRequest,
                registry.resolveService(ServiceKey("", GetAdPlayerConfigRequest::class)) as GetAdPlayerConfigRequest,
                registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy,
                registry.resolveService(ServiceKey("", HandleGatewayAdResponse::class)) as HandleGatewayAdResponse,
                registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
                registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
                registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
                    )
    }
}
