/*
 * Turns the DataStore keyed privacy_fsm.pb into a ByteStringDataSource through the one-argument
 * UnityAdsModule.privacyFsmDataStore.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x18(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<ByteStringDataSource>(0), Function0<ByteStringDataSource> {

    override fun invoke(): ByteStringDataSource {
        // The lookup key uses the raw DataStore class. Because of type erasure, the cast checks
        // only DataStore at run time, and the ByteStringStore element type is not checked.
        return module.privacyFsmDataStore(
            registry.resolveService(ServiceKey("privacy_fsm.pb", DataStore::class)) as DataStore<ByteStringStoreOuterClass.ByteStringStore>,
                    )
    }
}
