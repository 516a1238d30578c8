/*
 * Creates AndroidHandleGatewayEventResponse, exposed as HandleGatewayEventResponse, with no
 * dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse

import kotlin.jvm.functions.Function0

/**
 * An object with no registry field, because the response handler takes no constructor arguments.
 */
internal object ServiceProviderInitializeClosure1x129 : Function0<HandleGatewayEventResponse> {
    override fun invoke(): HandleGatewayEventResponse {
        return AndroidHandleGatewayEventResponse()
    }
}
