/*
 * Wraps the DataStore registered as native_configuration.pb in a ByteStringDataSource, using the
 * one-argument nativeConfigurationDataStore on UnityAdsModule.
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
internal class ServiceProviderInitializeClosure1x20(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<ByteStringDataSource>(0), Function0<ByteStringDataSource> {

    override fun invoke(): ByteStringDataSource {
        // Only the raw DataStore class takes part in the key and in the runtime cast, so the
        // ByteStringStore element type is assumed rather than checked.
        return module.nativeConfigurationDataStore(
            registry.resolveService(ServiceKey("native_configuration.pb", DataStore::class)) as DataStore<ByteStringStoreOuterClass.ByteStringStore>,
                    )
    }
}
