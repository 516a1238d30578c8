package com.minolin.tapsdk

/**
 * userAttributes are sent when the page asks for them during initialization.
 */
data class TapInitOptions(
    var userAttributes: HashMap<String, Any>? = null,
    var clearPreviousAttributes: Boolean? = null
)
