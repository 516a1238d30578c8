/*
 * Returns the module's public JsonStorage. It holds no registry because the factory takes no
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x29(private val module: UnityAdsModule) : Function0<JsonStorage> { 

   override fun invoke(): JsonStorage { 
       return module.publicJsonStorage(); 
    } 
 }
