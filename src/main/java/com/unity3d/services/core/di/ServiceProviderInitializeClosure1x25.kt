/*
 * Turns the ByteStringStore data store registered as "iap_transaction.pb" into a
 * ByteStringDataSource, using the one-argument iapTransactionDataStore overload.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x25(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<ByteStringDataSource> { 

   override fun invoke(): ByteStringDataSource { 
       // The generic cast is unchecked beyond the DataStore class.
       return module.iapTransactionDataStore(registry.resolveService(ServiceKey("iap_transaction.pb", DataStore::class)) as DataStore<ByteStringStoreOuterClass.ByteStringStore> ); 
    } 
 }
