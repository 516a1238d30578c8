package com.minolin.tapsdk.callback

/**
 * Gets the QQ data the page reports, as the JSON text it sent.
 */
fun interface TRQQDataCallback {
    /**
     * Called on the main thread with the page's text, not decoded.
     */
    fun onMinoLinDidReceiveQQData(data: String)
}
