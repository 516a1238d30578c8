/*
 * Returns the module's private JsonStorage. Unlike the public-storage closure, it keeps no other
 * state.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x30(private val module: UnityAdsModule) : Function0<JsonStorage> { 

   override fun invoke(): JsonStorage { 
       return module.privateJsonStorage(); 
    } 
 }
