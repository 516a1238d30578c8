/*
 * Produces a VolumeChangeMonitor from the module, feeding it the VolumeChange that the registry
 * resolves at each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor

internal class ServiceProviderInitializeClosure1x28(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<VolumeChangeMonitor> { 

   override fun invoke(): VolumeChangeMonitor { 
       return module.volumeChangeMonitor(registry.resolveService(ServiceKey("", VolumeChange::class)) as VolumeChange ); 
    } 
 }
