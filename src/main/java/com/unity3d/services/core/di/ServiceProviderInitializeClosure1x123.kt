/*
 * Builds AndroidGetTransactionData, exposed as GetTransactionData, around the registry's
 * GetByteStringId.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x123(private val registry: ServicesRegistry) : Function0<GetTransactionData> {
    override fun invoke(): GetTransactionData {
        // The concrete Android class is returned under the interface type, so callers depend only
        // on GetTransactionData.
        return AndroidGetTransactionData(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId
        )
    }
}
