/*
 * Numbered SDK errors; errorMessage puts the code in brackets before the text, so
 * PLACEMENT_NOT_FOUND gives "[6] Placement not found".
 */
package com.minolin.tapsdk.utils

enum class TapErrorCodes(val code: Int, val description: String) {
    NOT_INITIALIZED(1, "SDK not initialized"),
    NETWORK_ERROR(2, "No internet connection"),
    MISSING_USER_IDENTIFIER(3, "Missing user identifier"),
    SERVICE_UNAVAILABLE(4, "Service unavailable"),
    MISSING_ATTRIBUTE(5, "Missing attribute in the content configuration"),
    PLACEMENT_NOT_FOUND(6, "Placement not found");

    fun errorMessage(): String = "[$code] $description"
}
