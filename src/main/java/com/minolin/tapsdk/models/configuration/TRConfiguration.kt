/*
 * Models the content configuration JSON: a webview part, a navigation bar whose abandon item
 * carries the abandon modal's message and button titles, and a view part. SerialName maps the
 * snake_case keys, and every field is nullable with a null default, so a missing key decodes as
 * null.
 */
package com.minolin.tapsdk.models.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TRConfiguration(
    val webview: TRConfigurationWebView? = null,
    @SerialName("navigation_bar") val navigationBar: TRNavigationBar? = null,
    val view: TRView? = null
)

@Serializable
data class TRNavigationBar(
    val title: String? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
    @SerialName("abandon_nav_item") val abandonNavItem: TRAbandonNavItem? = null
)

@Serializable
data class TRAbandonNavItem(
    val title: String? = null,
    @SerialName("abandon_modal") val abandonModal: TRAbandonModal? = null
)

@Serializable
data class TRAbandonModal(
    val message: String? = null,
    @SerialName("action_title") val actionTitle: String? = null,
    @SerialName("dismiss_title") val dismissTitle: String? = null
)

@Serializable
data class TRView(
    @SerialName("allows_touch_passthrough") val allowsTouchPassthrough: Int? = null
)
