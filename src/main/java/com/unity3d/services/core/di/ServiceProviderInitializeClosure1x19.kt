/*
 * Creates the native configuration DataStore of ByteStringStore records through
 * UnityAdsModule.nativeConfigurationDataStore. It passes the registry's Context and io_dispatcher
 * dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Function0 implementation for the DI container.
 * Creates the instance of some service.
 */
@Suppress("ClassName")
internal class ServiceProviderInitializeClosure1x19(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Lambda<DataStore<ByteStringStoreOuterClass.ByteStringStore>>(0),
    Function0<DataStore<ByteStringStoreOuterClass.ByteStringStore>> {

    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        // This has the same shape as the privacy store closure: the module holds the factory
        // logic, and this closure only supplies the two dependencies. They are resolved in order,
        // Context first and then io_dispatcher, and the module's result is returned as it is.
        return module.nativeConfigurationDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
                registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
                    )
    }
}
