/*
 * Builds a TransactionEventManager from seven collaborators resolved out of the ServicesRegistry.
 * The lookups run inside invoke, not in the constructor, so those services only need to be
 * registered by the time the factory is first called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor

import pa.CoroutineScope

internal class ServiceProviderInitializeClosure1x62(
    private val registry: ServicesRegistry
): () -> TransactionEventManager {
    override fun invoke(): TransactionEventManager {
        // Arguments are positional and must follow the constructor's order. The scope comes from
        // the "transaction_scope" key and the byte-string source from "iap_transaction.pb". Any
        // lookup that yields another type throws ClassCastException from its as-cast.
        return TransactionEventManager(
            registry.resolveService(ServiceKey("transaction_scope", CoroutineScope::class)) as CoroutineScope,
            registry.resolveService(ServiceKey("", StoreMonitor::class)) as StoreMonitor,
            registry.resolveService(ServiceKey("", GetTransactionData::class)) as GetTransactionData,
            registry.resolveService(ServiceKey("", GetTransactionRequest::class)) as GetTransactionRequest,
            registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
            registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
    }
}
