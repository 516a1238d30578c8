/*
 * Delegates to UnityAdsModule.privacyDataStore to build the privacy DataStore, giving it the
 * Context and the k0_2 value registered under the "io_dispatcher" name.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import pa.k0_2

internal class ServiceProviderInitializeClosure1x15(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry
) : Function0<DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
  override operator fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
      // Other providers resolve k0_2 under "main_dispatcher" and "default_dispatcher", so only the
      // name string in this key selects this entry.
      return moduleInstance.privacyDataStore(
        registry.resolveService(ServiceKey("", Context::class))
            as Context,
        registry.resolveService(ServiceKey("io_dispatcher", k0_2::class))
            as k0_2)
  }
}
