/*
 * Obtains an n0_2 by delegating to UnityAdsModule.omidCoroutineScope rather than calling a
 * constructor. It passes in the ISDKDispatchers, the CoroutineExceptionHandler keyed "sdk" and the
 * b2_2 keyed "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineExceptionHandler

import pa.b2_2
import pa.n0_2

internal class ServiceProviderInitializeClosure1x12(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : Function0<n0_2> {
    override fun invoke(): n0_2 {
        // Both the module and the registry are held from construction. What omidCoroutineScope
        // does with these three arguments is decided by UnityAdsModule.
        return moduleInstance.omidCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers, 
            registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler, 
            registry.resolveService(ServiceKey("public_job", b2_2::class)) as b2_2
        )
    }
}
