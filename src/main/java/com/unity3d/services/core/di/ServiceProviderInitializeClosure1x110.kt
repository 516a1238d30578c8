/*
 * Creates a GetLatestWebViewConfiguration on each invoke, giving it the
 * WebviewConfigurationDataSource resolved from the captured registry at call time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** [ServiceProviderInitializeClosure1x110] provides a `Function0<GetLatestWebViewConfiguration>` backed by [WebviewConfigurationDataSource]. */
internal class ServiceProviderInitializeClosure1x110(
    private val registry: ServicesRegistry,
) : Lambda<GetLatestWebViewConfiguration>(0), Function0<GetLatestWebViewConfiguration> {
    override fun invoke(): GetLatestWebViewConfiguration {
        // Each call constructs a new instance. Invoking the closure twice yields two separate
        // objects that share whatever the registry returns for the data source.
        return GetLatestWebViewConfiguration(
            registry.resolveService(ServiceKey("", WebviewConfigurationDataSource::class)),
        )
    }
}
