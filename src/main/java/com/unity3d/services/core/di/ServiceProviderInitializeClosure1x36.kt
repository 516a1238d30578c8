/*
 * Constructs an AndroidHttpClientProvider directly, without a UnityAdsModule factory. It resolves
 * all six of its dependencies from the registry when invoke runs. Among them are the
 * CronetEngineBuilderFactory and AlternativeFlowReader types that
 * ServiceProviderInitializeClosure1x35 and ServiceProviderInitializeClosure1x38 produce.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.AndroidHttpClientProvider
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

internal class ServiceProviderInitializeClosure1x36(private val registry: ServicesRegistry) : Function0<HttpClientProvider> { 
  
  override fun invoke(): HttpClientProvider {
       // Kotlin evaluates these arguments left to right, so a failed lookup or cast stops
       // construction at that dependency. The argument order must match the parameter order of
       // AndroidHttpClientProvider's constructor.
       return AndroidHttpClientProvider(registry.resolveService(ServiceKey("", ConfigFileFromLocalStorage::class)) as ConfigFileFromLocalStorage , registry.resolveService(ServiceKey("", AlternativeFlowReader::class)) as AlternativeFlowReader , registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers , registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent , registry.resolveService(ServiceKey("", Context::class)) as Context , registry.resolveService(ServiceKey("", CronetEngineBuilderFactory::class)) as CronetEngineBuilderFactory ); 
    }
}
