/*
 * Creates a GetDiagnosticEventBatchRequest that needs no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

import kotlin.jvm.functions.Function0

/**
 * Declared as an object with no registry field, since nothing is looked up.
 */
internal object ServiceProviderInitializeClosure1x125 : Function0<GetDiagnosticEventBatchRequest> {
    override fun invoke(): GetDiagnosticEventBatchRequest {
        // Each invoke still constructs a fresh instance.
        return GetDiagnosticEventBatchRequest()
    }
}
