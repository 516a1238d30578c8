/*
 * Builds CommonGetTransactionRequest, returned as the GetTransactionRequest interface, from the
 * registered DeviceInfoRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x124(private val registry: ServicesRegistry) : Function0<GetTransactionRequest> {
    override fun invoke(): GetTransactionRequest {
        // A new instance is made on every invoke, wrapping the DeviceInfoRepository current in the
        // registry at that time.
        return CommonGetTransactionRequest(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository
        )
    }
}
