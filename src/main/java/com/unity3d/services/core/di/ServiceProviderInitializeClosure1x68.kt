/*
 * Assembles the DeviceInfoRepository as an AndroidDeviceInfoRepository. It combines the static,
 * dynamic and privacy device-info data sources with the SessionRepository, and all four are taken
 * from the ServicesRegistry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

internal class ServiceProviderInitializeClosure1x68(
    private val registry: ServicesRegistry
): () -> DeviceInfoRepository  {
    override operator fun invoke(): DeviceInfoRepository {
        // All four lookups happen while invoke runs, so each service must already be resolvable
        // then. The arguments follow the constructor's parameter order, and a registration of the
        // wrong type surfaces as ClassCastException.
        return AndroidDeviceInfoRepository(
            registry.resolveService(ServiceKey("", StaticDeviceInfoDataSource::class)) as StaticDeviceInfoDataSource,
            registry.resolveService(ServiceKey("", DynamicDeviceInfoDataSource::class)) as DynamicDeviceInfoDataSource,
            registry.resolveService(ServiceKey("", PrivacyDeviceInfoDataSource::class)) as PrivacyDeviceInfoDataSource,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )
    }
}
