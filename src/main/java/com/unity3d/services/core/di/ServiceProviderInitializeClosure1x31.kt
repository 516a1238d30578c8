/*
 * Supplies the module's default NativeConfiguration protobuf message, with no dependencies
 * resolved from the registry.
 */
package com.unity3d.services.core.di

import gatewayprotocol.v1.NativeConfigurationOuterClass

internal class ServiceProviderInitializeClosure1x31(private val module: UnityAdsModule) : Function0<NativeConfigurationOuterClass.NativeConfiguration> { 

   override fun invoke(): NativeConfigurationOuterClass.NativeConfiguration { 
       return module.defaultNativeConfiguration(); 
    } 
 }
