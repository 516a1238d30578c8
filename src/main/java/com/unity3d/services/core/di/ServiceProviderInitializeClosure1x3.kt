/*
 * Returns the module's default CoroutineDispatcher. It needs no registry lookups.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x3(private val module: UnityAdsModule) : Function0<CoroutineDispatcher> { 

   override fun invoke(): CoroutineDispatcher { 
       return module.defaultDispatcher(); 
    } 
 }
