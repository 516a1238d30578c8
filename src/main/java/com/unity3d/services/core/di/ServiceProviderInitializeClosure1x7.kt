/*
 * Produces a CoroutineScope by handing registry-resolved dispatchers, an exception handler and a
 * job to UnityAdsModule.initCoroutineScope, which builds the scope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineExceptionHandler

import pa.CoroutineScope
import pa.Job

internal class ServiceProviderInitializeClosure1x7(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> CoroutineScope {
    override operator fun invoke(): CoroutineScope {
        // The handler is selected by the key "sdk" and the job by "public_job". Lookups run per
        // invoke, so these must be registered before the scope is requested.
        return moduleInstance.initCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", CoroutineExceptionHandler::class)) as CoroutineExceptionHandler,
            registry.resolveService(ServiceKey("public_job", Job::class)) as Job
        )
    }
}
