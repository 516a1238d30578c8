/*
 * Factory for TransactionEventRepository; each invoke constructs a new
 * AndroidTransactionEventRepository and resolves nothing from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository

internal object ServiceProviderInitializeClosure1x74: () -> TransactionEventRepository {
    override operator fun invoke(): TransactionEventRepository {
        return AndroidTransactionEventRepository()
    }
}
