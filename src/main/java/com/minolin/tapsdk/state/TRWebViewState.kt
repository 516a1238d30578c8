package com.minolin.tapsdk.state

/**
 * What the page asks of the screen that shows its content.
 */
sealed class TRWebViewState {
    /**
     * These are objects, so states compare by identity; TRJSInterface maps the page's names onto
     * them.
     */
    object CloseWebView : TRWebViewState()
    object ShowCloseButton : TRWebViewState()
    object ShowAbandonButton : TRWebViewState()
    object UpdateWebViewDimensions : TRWebViewState()
}
