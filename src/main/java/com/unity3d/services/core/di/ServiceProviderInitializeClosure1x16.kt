/*
 * Wraps the DataStore registered under the "privacy.pb" name into a ByteStringDataSource, using
 * the privacyDataStore overload of UnityAdsModule that takes a DataStore.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x16(
  private val moduleInstance: UnityAdsModule,
  private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
  override operator fun invoke(): ByteStringDataSource {
      // The cast checks only that the value is a DataStore. Its ByteStringStore type argument is
      // erased and is not checked at runtime.
      return moduleInstance.privacyDataStore(registry.resolveService(ServiceKey("privacy.pb",
          DataStore::class)) as DataStore<ByteStringStoreOuterClass.ByteStringStore>)
  }
}
