/*
 * Immutable value pair of a message and a class name, compared field by field.
 */
package com.minolin.tapsdk

internal data class SdkEventDetail(val message: String, val className: String)
