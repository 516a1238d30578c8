/*
 * Creates the CacheRepository as an AndroidCacheRepository wired from five services that are
 * resolved from the registry only when invoke runs.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetCacheDirectory

import pa.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x64(
    private val registry: ServicesRegistry
): () -> CacheRepository  {
    override operator fun invoke(): CacheRepository {
        // The dispatcher is chosen by the key "io_dispatcher" and the data source by "remote".
        // Other registrations of those types are not used. Arguments must stay in constructor
        // order, and a wrongly typed registration fails its cast.
        return AndroidCacheRepository(
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", GetCacheDirectory::class)) as GetCacheDirectory,
            registry.resolveService(ServiceKey("", CreateFile::class)) as CreateFile,
            registry.resolveService(ServiceKey("remote", CacheDataSource::class)) as CacheDataSource,
            registry.resolveService(ServiceKey("", Context::class)) as Context,
        )
    }
}
