/*
 * Creates an AlternativeFlowReader directly from the registry's ConfigurationReader and
 * SessionRepository, without using a module factory.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader

internal class ServiceProviderInitializeClosure1x38(private val registry: ServicesRegistry) : Function0<AlternativeFlowReader> { 
  
  override fun invoke(): AlternativeFlowReader {
       // ServiceProviderInitializeClosure1x36 also asks the registry for an AlternativeFlowReader,
       // so both of these dependencies must resolve first.
       return AlternativeFlowReader(registry.resolveService(ServiceKey("", ConfigurationReader::class)) as ConfigurationReader , registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository ); 
    }
}
