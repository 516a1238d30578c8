package com.minolin.tapsdk.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

/**
 * Shows the page at intent.data, such as a legal link opened from a dialog.
 */
class TRSimpleWebView : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        // With no data the WebView stays blank, but the activity still opens.
        intent.data?.let { webView.loadUrl(it.toString()) }
    }
}
