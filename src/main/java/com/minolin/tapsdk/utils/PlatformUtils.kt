package com.minolin.tapsdk.utils

/**
 * The platform the host app is written for, as sent to the page.
 */
internal object PlatformUtils {
    /**
     * The fixed platform name the page receives for the host app.
     */
    fun devPlatform(): String = "android"

    fun devVersion(): String = ""
}
