package com.minolin.tapsdk.models

import com.minolin.tapsdk.SecurityHash
import com.minolin.tapsdk.models.configuration.TRSdkFeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the page reports once it has initialized.
 */
@Serializable
data class TRInitPayload(
    @SerialName("user_identifier") val userIdentifier: String? = null,
    val placements: List<TRPlacement>? = null,
    @SerialName("feature_toggles") val featureToggles: List<TRSdkFeatureToggle>? = null,
    @SerialName("security_hashes") val securityHashes: List<SecurityHash>? = null
)
