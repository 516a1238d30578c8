/*
 * The closure is a singleton object, but each invoke still constructs a new
 * CronetEngineBuilderFactory.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

internal object ServiceProviderInitializeClosure1x35 : Function0<CronetEngineBuilderFactory> { 
  
  override fun invoke(): CronetEngineBuilderFactory {
       return CronetEngineBuilderFactory(); 
    }
}
