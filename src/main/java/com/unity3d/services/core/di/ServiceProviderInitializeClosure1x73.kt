/*
 * Assembles the SessionRepository as an AndroidSessionRepository from four ByteStringDataSource
 * stores, the NativeConfiguration message, the io dispatcher and SendDiagnosticEvent. All of these
 * are pulled from the ServicesRegistry when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import gatewayprotocol.v1.NativeConfigurationOuterClass

import pa.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x73(
    private val registry: ServicesRegistry
): () -> SessionRepository  {
    override operator fun invoke(): SessionRepository {
        // The four byte-string sources share one type and differ only by key: gateway cache,
        // privacy, privacy FSM, then native configuration. Swapping two of them still compiles but
        // hands the wrong store to a parameter, so this order must track the constructor. Any
        // mismatched type throws at its cast.
        return AndroidSessionRepository(
            registry.resolveService(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("privacy.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("privacy_fsm.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("native_configuration.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("", NativeConfigurationOuterClass.NativeConfiguration::class)) as NativeConfigurationOuterClass.NativeConfiguration,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
