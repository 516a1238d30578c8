package com.minolin.tapsdk.storage

import com.minolin.tapsdk.models.configuration.TRSdkFeatureToggle

/**
 * The feature toggles the page sent; a toggle it did not send is off.
 */
internal object SdkFeatureToggleStorage {
    private var toggles: List<TRSdkFeatureToggle> = emptyList()

    fun store(toggles: List<TRSdkFeatureToggle>) {
        this.toggles = toggles
    }

    /**
     * With duplicate names, one enabled entry is enough; an empty stored list turns everything
     * off.
     */
    fun isEnabled(name: String): Boolean = toggles.any { it.name == name && it.isEnabled }
}
