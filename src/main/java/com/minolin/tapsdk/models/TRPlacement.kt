package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

/**
 * A placement the page listed; error is set when it can't be shown.
 */
@Serializable
data class TRPlacement(
    val tag: String? = null,
    val error: TRError? = null
)
