/*
 * Supplies an SDKMetricsSender by forwarding each invoke call to the sdkMetrics method of the
 * UnityAdsModule held in the constructor.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ServiceProviderInitializeClosure1x6(private val moduleInstance: UnityAdsModule): () -> SDKMetricsSender {
    override operator fun invoke(): SDKMetricsSender {
        return moduleInstance.sdkMetrics()
    }
}
