/*
 * Assembles GetAdPlayer as a CommonGetAdPlayer from seven registry lookups. These include the
 * default_dispatcher coroutine dispatcher and the scope registered under AdPlayerScope.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x169(
    private val registry: ServicesRegistry
) : Lambda<GetAdPlayer>(0), Function0<GetAdPlayer> {

    /**
     * Every invocation constructs a new CommonGetAdPlayer. The lookups are evaluated in the order
     * of the constructor's parameters.
     */
    override fun invoke(): GetAdPlayer {
        // The scope argument is looked up with AdPlayerScope as its key type but cast to
        // CoroutineScope, so the registered object must be a CoroutineScope for the cast to pass.
        // The dispatcher is chosen by the name default_dispatcher together with
        // CoroutineDispatcher's class.
        return CommonGetAdPlayer(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
                registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
                registry.resolveService(ServiceKey("", ExecuteAdViewerRequest::class)) as ExecuteAdViewerRequest,
                registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
                registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
                registry.resolveService(ServiceKey("", AdPlayerScope::class)) as CoroutineScope,
                registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
                    )
    }
}
