/*
 * An error code and description, both optional, as serializable data.
 */
package com.minolin.tapsdk.models

import kotlinx.serialization.Serializable

@Serializable
data class TRError(
    val code: Int? = null,
    val description: String? = null
)
