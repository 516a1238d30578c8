/*
 * Provides GetAsyncHeaderBiddingToken as a CommonInitAwaitingGetHeaderBiddingToken, whose five
 * dependencies come from the registry held in the constructor.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x168(
    private val registry: ServicesRegistry
) : Lambda<GetAsyncHeaderBiddingToken>(0), Function0<GetAsyncHeaderBiddingToken> {

    /**
     * The declared return type is the GetAsyncHeaderBiddingToken interface, so callers of invoke
     * see only that type and never the implementing class.
     */
    override fun invoke(): GetAsyncHeaderBiddingToken {
        // AwaitInitialization and GetInitializationState are among the lookups, so this object is
        // built only after the registry yields both. Every result is cast with as, so a mismatched
        // type throws ClassCastException and no instance is returned.
        return CommonInitAwaitingGetHeaderBiddingToken(
            registry.resolveService(ServiceKey("", GetHeaderBiddingToken::class)) as GetHeaderBiddingToken,
                registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
                registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
                registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
                registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
                    )
    }
}
