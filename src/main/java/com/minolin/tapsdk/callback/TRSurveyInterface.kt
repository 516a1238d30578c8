package com.minolin.tapsdk.callback

import android.webkit.JavascriptInterface

/**
 * The survey page's "Android" object: it hands each offer URL to onOfferUrl.
 */
class TRSurveyInterface(private val onOfferUrl: (String) -> Unit) {
    @JavascriptInterface
    fun openOffer(url: String) {
        // Runs on the WebView's bridge thread, not the main thread; view work must be posted.
        onOfferUrl(url)
    }
}
