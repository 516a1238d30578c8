/*
 * Drives a hidden WebView that loads the orchestrator page and passes calls between the host app
 * and the page script. Constructing the class creates and configures the WebView, then loads a URL
 * built on an IO thread from device data. The page reports readiness through the sdkInitCallback
 * given to TRJSInterface, which marks the state initialized, sends the secret, and replays or
 * fails any queued calls. Every script call goes through evaluateJavascript, which pings the page
 * first; on a failed ping the call is queued and restart reloads the page or rebuilds the WebView.
 * The queue is shared between main-thread coroutines and the init callback under the
 * orchestrator's own lock.
 */
package com.minolin.tapsdk.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager
import com.minolin.tapsdk.SdkEventDetail
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRJSInterface
import com.minolin.tapsdk.callback.TRQQDataCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.callback.TRSdkReadyCallback
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRInitPayload
import com.minolin.tapsdk.state.EventType
import com.minolin.tapsdk.state.LogLevel
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.state.SdkStateHolder
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.SdkFeatureToggleStorage
import com.minolin.tapsdk.utils.ConnectionUtils
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.PlatformUtils
import com.minolin.tapsdk.utils.RemoteEventLogger
import com.minolin.tapsdk.utils.TapErrorCodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.util.LinkedList
import java.util.Locale

/**
 * Without an applicationContext, initialize does nothing, so no WebView exists and the state is
 * left as the holder had it. userIdentifier is mutable because the page's init payload can replace
 * it.
 */
class TROrchestrator(
    private val apiToken: String,
    private var userIdentifier: String?,
    private val applicationContext: Context? = null,
    private var presentationCallback: (String) -> Unit,
    private var rewardCallback: TRRewardCallback? = null,
    private var sdkReadyCallback: TRSdkReadyCallback? = null,
    internal var contentCallback: TRContentCallback? = null, // when content is shown or dismissed callback
    internal var errorCallback: TRErrorCallback? = null, // when error is reported callback
    private var qqDataCallback: TRQQDataCallback? = null,
    private val isManualInit: Boolean = false, // to indicate if the SDK is manually initialized
    internal val sdkStateHolder: SdkStateHolder,
) {
    /**
     * Created in configureWebView and exposed to the page under the name "Android"; resetCallbacks
     * pushes new callbacks into it.
     */
    private var trjsInterface: TRJSInterface? = null
    internal var orcaWebView: WebView? = null

    internal var surveyWebView: WebView? = null
    internal var dialogWebView: WebView? = null
    /**
     * Holds script calls made while the page failed its ping. It is guarded by synchronized on
     * this orchestrator and drained, then cleared, in sdkInitCallback.
     */
    private val pendingTransactions: LinkedList<PendingTransaction> = LinkedList()
    /**
     * Used only by onEvaluateJavascriptFailed, for messages containing "showContentForPlacement".
     */
    internal var showContentForPlacementErrorCallback: TRErrorCallback? = null
    /**
     * Used only by onEvaluateJavascriptFailed, for messages containing "sendUserAttributes".
     */
    internal var sendUserAttributesErrorCallback: TRErrorCallback? = null
    var webViewCallback: ((TRWebViewState) -> Unit)? = null
    /**
     * Set by onCreateWindow and cleared on restart. The new window is attached only once this
     * message is sent with a WebView.
     */
    var webViewMessage: Message? = null

    /**
     * Reads webViewCallback at call time, so a later assignment takes effect without rebuilding
     * TRJSInterface.
     */
    private val internalWebViewCallback: (TRWebViewState) -> Unit = { state: TRWebViewState ->
        webViewCallback?.invoke(state)
    }

    /**
     * Forwards to whatever contentCallback holds when the page fires. This lets resetCallbacks
     * swap it while TRJSInterface keeps this one object.
     */
    private val internalContentCallback: TRContentCallback = object : TRContentCallback {
        override fun onMinoLinContentDismissed(placementTag: String) {
            contentCallback?.onMinoLinContentDismissed(placementTag)
        }

        override fun onMinoLinContentShown(placementTag: String) {
            contentCallback?.onMinoLinContentShown(placementTag)
        }
    }

    /**
     * Runs when the page reports init. Inside this lambda, synchronized(this) locks the
     * orchestrator itself, the same lock evaluateJavascript takes when queueing. sendSdkSecret
     * goes out before any queued calls.
     */
    private val sdkInitCallback: (TRInitPayload) -> Unit = { initPayload: TRInitPayload ->
        if (userIdentifier != initPayload.userIdentifier)
            userIdentifier = initPayload.userIdentifier

        sdkStateHolder.state = SdkState.initialized
        sendSdkSecret()

        synchronized(this) {
            if (pendingTransactions.isEmpty()) {
                // The ready callback fires only when nothing was queued; a restart that drained
                // queued calls does not call it.
                sdkReadyCallback?.onMinoLinSdkReady()
            } else {
                // With the toggle on, each queued call is evaluated again with restartWhenFail
                // false, so a second failed ping reports the failure instead of restarting again.
                val isJSIssueFixToggleOn = SdkFeatureToggleStorage.isEnabled(
                    "retry_last_callback_on_restart"
                )
                pendingTransactions.forEach {
                    LogUtils.internal(TAG, "execute pending transaction: $it")
                    if (isJSIssueFixToggleOn) {
                        evaluateJavascript(
                            it.message,
                            it.callback,
                            false
                        )
                    } else {
                        // With the toggle off, queued calls are never sent. Each is reported as
                        // failed, for example one "showContentForPlacement(...)" call fires
                        // showContentForPlacementErrorCallback once, and its own callback is never
                        // invoked.
                        onEvaluateJavascriptFailed(
                            it.message,
                            it.callback,
                            true
                        )
                    }
                }
                // The replayed evaluations only launch coroutines and never queue again, so
                // clearing here loses nothing they add.
                pendingTransactions.clear()
            }
        }

    }

    init {
        // Builds the WebView during construction, so creating this object has that side effect.
        initialize()
    }

    /**
     * Must be called before loadSDKUrl: the JS interface is only visible to pages loaded after it
     * is added. The two client setters read the orcaWebView field, not this parameter, so the
     * field must already hold the same view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    internal fun configureWebView(orcaWebView: WebView) {
        val settings: WebSettings = orcaWebView.settings

        // Enabling JavaScript
        settings.javaScriptEnabled = true

        // Setting Caching Behavior
        settings.cacheMode = WebSettings.LOAD_DEFAULT

        // Allowing Multiple Windows
        settings.setSupportMultipleWindows(true)

        // Enabling DOM Storage
        settings.domStorageEnabled = true

        // Optional settings depending on the need
        settings.javaScriptCanOpenWindowsAutomatically = true

        // rewardCallback, errorCallback and qqDataCallback are passed by value here, so replacing
        // them later needs trjsInterface.resetCallbacks.
        trjsInterface = TRJSInterface(
            rewardCallback = rewardCallback,
            presentationCallback = presentationCallback,
            contentCallback = internalContentCallback,
            webViewCallback = internalWebViewCallback,
            sdkInitCallback = sdkInitCallback,
            errorCallback = errorCallback,
            qqDataCallback = qqDataCallback
        )
        orcaWebView.addJavascriptInterface(trjsInterface!!, "Android")
        configureWebViewClient()
        configureWebChromeClient()
    }

    /**
     * Goes through evaluateJavascript with restartWhenFail left true, so when the page is
     * unresponsive the event is queued and a restart begins.
     */
    internal fun captureSdkEvent(
        errorDetail: SdkEventDetail,
        eventType: EventType,
        logLevel: LogLevel,
        isHandled: Boolean = false
    ) {
        try {
            val mappedError = mapOf(
                "message" to errorDetail.message,
                "class_name" to errorDetail.className
            )
            val errorDataJsonStr = JSONObject(mappedError).toString()
            // The JSON is embedded as a single-quoted JS string literal, so backslashes and single
            // quotes are escaped. The enum ordinals are sent, which means reordering EventType or
            // LogLevel changes the values the page receives. Failures here are swallowed so that
            // event reporting can never throw into the caller.
            this.evaluateJavascript(
                "captureSdkEvent(" +
                        "${eventType.ordinal}, " +
                        "${logLevel.ordinal}, " +
                        "'${errorDataJsonStr.escapeJs()}', " +
                        "$isHandled)"
            )
        } catch (_: Exception) {
        }
    }

    private fun configureWebViewClient() {
        // Most overrides keep the default behaviour and only add logging or pass the view and URL
        // to the brand-safety and creative-info helpers.
        orcaWebView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // The default result is handed to BrandSafetyUtils and returned unchanged, so no
                // URL load is overridden here.
                val retVal = super.shouldOverrideUrlLoading(view, url)
                BrandSafetyUtils.onShouldOverrideUrlLoading(
                    "com.tapr",
                    view,
                    url,
                    retVal
                )
                return retVal
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                val errorMsg = error?.description ?: "Unknown error"
                LogUtils.e(
                    "TROrchestratorWebView",
                    "onReceivedError: $errorMsg url: ${request?.url} sdk->[${sdkStateHolder.state}]"
                )
                // A failed image or script of the page is no network error of the SDK.
                if (request?.isForMainFrame == false) return
                // A null request also reaches this point, because null == false is false, and is
                // reported as NETWORK_ERROR.
                errorCallback?.onMinoLinDidError(
                    TRError(
                        TapErrorCodes.NETWORK_ERROR.code,
                        errorMsg.toString()
                    )
                )
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                val webView = orcaWebView
                // Before API 26 no crash detail is read and didCrash is logged as true.
                val didCrash =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) detail?.didCrash() else true
                RemoteEventLogger.postEvent(
                    Log.INFO,
                    "sdk",
                    "TROrchestrator.configureWebViewClient",
                    "orca webview received onRenderProcessGone from system to reclaim resources. " +
                            "didCrash: $didCrash."
                )

                // A plain client is swapped in before destroy so these callbacks stop firing for
                // the dead view. With the field null, the next checkOrca fails, which queues the
                // call and lets restart call initialize to build a new WebView.
                webView?.apply {
                    webViewClient = WebViewClient()
                    destroy()
                    orcaWebView = null
                }
                // Returning true tells the system the loss was handled, so the app process is not
                // killed with the renderer.
                return true
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // HTTP error responses are only logged; no error callback fires for them.
                super.onReceivedHttpError(view, request, errorResponse)
                LogUtils.e(
                    "TROrchestratorWebView",
                    "onReceivedHttpError: $errorResponse"
                )
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.i("TROrchestratorWebView", "Load url: $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                BrandSafetyUtils.onWebViewPageFinished(
                    "com.tapr",
                    view,
                    url
                )
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                CreativeInfoManager.onResourceLoaded(
                    "com.tapr",
                    view,
                    url
                )
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // The default response, usually null so the WebView fetches normally, is passed
                // through CreativeInfoManager, and its return value is what the WebView uses.
                return CreativeInfoManager.onWebViewResponseWithHeaders(
                    "com.tapr", view, request,
                    super.shouldInterceptRequest(view, request)
                )
            }
        }
    }

    private fun configureWebChromeClient() {
        orcaWebView?.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {

                // Returning true takes on the request for a new window.
                webViewMessage = resultMsg // Store the 'resultMsg' for later use
                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Returning true marks page console output as handled, so the default logging of
                // it is suppressed.
                return true
            }
        }
    }


    /**
     * Every callback is replaced, so parameters left at their null default clear what was set
     * before.
     */
    fun resetCallbacks(
        presentationCallback: (String) -> Unit,
        rewardCallback: TRRewardCallback? = null,
        sdkReadyCallback: TRSdkReadyCallback? = null,
        contentCallback: TRContentCallback? = null,
        errorCallback: TRErrorCallback? = null,
        qqDataCallback: TRQQDataCallback? = null
    ) {
        this.presentationCallback = presentationCallback
        this.rewardCallback = rewardCallback
        this.sdkReadyCallback = sdkReadyCallback
        this.contentCallback = contentCallback
        this.errorCallback = errorCallback
        this.qqDataCallback = qqDataCallback

        this.trjsInterface?.resetCallbacks(
            rewardCallback,
            presentationCallback,
            internalContentCallback,
            internalWebViewCallback,
            sdkInitCallback,
            errorCallback,
            qqDataCallback
        )

        // Load the web view if it failed to initialize
        if (sdkStateHolder.state == SdkState.initialization_failed) {
            // A failed start is retried here: a surviving WebView reloads the URL, and a missing
            // one is rebuilt by initialize.
            sdkStateHolder.state = SdkState.initializing

            if (orcaWebView != null) {
                if (applicationContext != null)

                    loadSDKUrl() // try to load the SDK again
            } else {
                initialize()
            }
        }
    }


    private fun getDisplayDimensions(): String {
        // Converts pixels to dp. For example, 1080x2400 pixels at density 3.0 gives "360.0x800.0";
        // the float division keeps the decimals.
        val density = Resources.getSystem().displayMetrics.density
        val heightInDp = Resources.getSystem().displayMetrics.heightPixels / density
        val widthInDp = Resources.getSystem().displayMetrics.widthPixels / density
        return "${widthInDp}x${heightInDp}"
    }

    /**
     * Returns null when limit-ad-tracking is on or the lookup throws. The Play services lookup
     * blocks and may not run on the main thread, which is why buildURL runs on Dispatchers.IO.
     */
    private fun getAdvertisingId(context: Context): String? {
        try {
            val adInfo: AdvertisingIdClient.Info =
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo.isLimitAdTrackingEnabled) return null

            return adInfo.id
        } catch (e: Exception) {
            LogUtils.e("TROrchestrator", "Failed to get advertising ID", e)
            return null
        }
    }

    private fun initialize() {
        if (this.applicationContext != null) {
            try {
                // On failure the state becomes initialization_failed, which resetCallbacks checks
                // to retry, and errorCallback gets SERVICE_UNAVAILABLE.
                orcaWebView = WebView(this.applicationContext)

                orcaWebView?.let {
                    configureWebView(it)
                }

                loadSDKUrl()
            } catch (throwable: Throwable) {

                sdkStateHolder.state = SdkState.initialization_failed

                RemoteEventLogger.postEvent(Log.INFO, "sdk",
                    "TROrchestrator.initialize", "Failed to initialize: ", throwable)

                // Invoke error callback if listener is added
                this.errorCallback?.onMinoLinDidError(
                    TRError(
                        TapErrorCodes.SERVICE_UNAVAILABLE.code,
                        TapErrorCodes.SERVICE_UNAVAILABLE.errorMessage()
                    )
                )
            }
        }
    }

    private fun loadSDKUrl() {
        // A new scope is made for each call and never cancelled. The URL is built off the main
        // thread, then loaded on Main, because WebView methods must run on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            val url: String = buildURL(
                sdkPlatform = "android",
                sdkVersion = "3.3.0-alpha01",
                devPlatform = PlatformUtils.devPlatform(),
                devVersion = PlatformUtils.devVersion()
            )

            withContext(Dispatchers.Main) {
                // orcaWebView is read at load time, so a view destroyed in between means nothing
                // is loaded.
                orcaWebView?.loadUrl(url)
            }
        }
    }

    /**
     * Also fills the shared MinoLin.headers map as a side effect. A null advertising ID
     * becomes the text "null" in both the header and the query string. Connection and carrier stay
     * empty without a context.
     */
    internal fun buildURL(
        sdkPlatform: String,
        sdkVersion: String,
        devPlatform: String,
        devVersion: String
    ): String {
        val displayDimensions = getDisplayDimensions()
        // Also null without a context, which leaves "null" in the header and URL.
        val deviceId = applicationContext?.let { getAdvertisingId(it) }
        val locale = Locale.getDefault().language
        // For example, isManualInit true gives "&manual_init=1" at the end of the URL.
        val manualInitInt = if (isManualInit) 1 else 0

        MinoLin.headers["X-SDK-Version"] = sdkVersion
        MinoLin.headers["X-SDK-Platform"] = sdkPlatform
        MinoLin.headers["X-Dev-Version"] = devVersion
        MinoLin.headers["X-Dev-Platform"] = devPlatform
        MinoLin.headers["X-Display-Dimensions"] = displayDimensions
        MinoLin.headers["X-Device-Identifier"] = "$deviceId"
        MinoLin.headers["X-OS-Version"] = Build.VERSION.SDK_INT.toString()
        MinoLin.headers["X-Device-Name"] = "${Build.MANUFACTURER} ${Build.MODEL}"

        var connectionType = ""
        var carrier = ""
        if (this.applicationContext != null) {
            connectionType = ConnectionUtils.getConnectionType(this.applicationContext)
            carrier = ConnectionUtils.getMobileCarrierName(this.applicationContext)
            MinoLin.headers["X-Connection-Type"] = connectionType
            MinoLin.headers["X-Carrier"] = carrier
        }

        // The t value changes every 10 seconds, for example 1700000012345 / 10000 = 170000001, so
        // URLs built within the same window match. The parameters follow "#" in the fragment, so
        // they reach the page script, not the server. The carrier and the user identifier are
        // URL-encoded, since either may hold '&', '=' or a space.
        return "https://sdk-orchestrator.example/" +
                "?t=" + System.currentTimeMillis() / 10000 +
                "/#" +
                "?api_token=" + apiToken +
                "&connection_type=" + connectionType +
                "&carrier=" + Uri.encode(carrier) +
                "&sdk_platform=" + sdkPlatform +
                "&sdk_version=" + sdkVersion +
                "&dev_platform=" + devPlatform +
                "&dev_version=" + devVersion +
                "&user_identifier=" + Uri.encode(userIdentifier) +
                "&display_dimensions=" + displayDimensions +
                "&device_identifier=" + deviceId +
                "&locale=" + locale +
                "&manual_init=" + manualInitInt
    }

    /**
     * Each call launches on Main and first pings the page through checkOrca. On success the
     * script's JSON-encoded result goes to callback. On failure the call is either queued with a
     * restart, or reported as failed when restartWhenFail is false.
     */
    internal fun evaluateJavascript(
        message: String,
        callback: ((String?) -> Unit)? = null,
        restartWhenFail: Boolean = true
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Restart the orca if it is not responding
            checkOrca { isOrcaOk ->
                if (isOrcaOk) {
                    orcaWebView?.evaluateJavascript(message) { result ->
                        callback?.invoke(result)
                    }
                } else if (restartWhenFail) {
                    // Same lock as sdkInitCallback, so a call queued here is either replayed by
                    // the next init or added after that init's clear and kept for the one after
                    // it.
                    synchronized(this@TROrchestrator) {
                        pendingTransactions.add(PendingTransaction(message, callback))
                    }
                    restart()
                } else {
                    onEvaluateJavascriptFailed(message, callback, false)
                }
            }
        }
    }

    /**
     * Marks the page unable to respond and closes any shown web view before reloading, so nothing
     * talks to the old page while it reloads. The webViewMessage cleared is the one on the
     * orchestrator held by MinoLin.
     */
    internal fun restart() {
        LogUtils.internal(TAG, "--- Restarting Orca ---")
        MinoLin.orcaCanRespond = false
        sdkStateHolder.state = SdkState.initializing
        webViewCallback?.invoke(TRWebViewState.CloseWebView)
        MinoLin.setOrchestratorWebViewCallback(null)
        MinoLin.orchestrator?.webViewMessage = null

        // restart the orchestrator
        if (orcaWebView != null) {
            // The reloaded page later calls sdkInitCallback, which drains pendingTransactions.
            if (applicationContext != null)
                loadSDKUrl() // try to load the SDK again
        } else {
            initialize()
        }
    }

    /**
     * evaluateJavascript returns a JSON-encoded string, so a page without
     * window.appDidBecomeActive yields "\"undefined\"" and false, while a defined function yields
     * "\"function\"" and true.
     */
    internal fun checkOrca(onOrcaIsOk: (Boolean) -> Unit) {
        if (orcaWebView == null) {
            RemoteEventLogger.postEvent(Log.INFO, "sdk", "TROrchestrator.checkOrca",
                "orca webview is null.")

            // With no WebView the result is reported right away, without any script call.
            onOrcaIsOk(false)
            return
        }
        // Send ping test to check whether orca will respond
        orcaWebView?.evaluateJavascript(
            "typeof window.appDidBecomeActive"
        ) { result ->
            LogUtils.internal(TAG, "checkOrca: $result")
            onOrcaIsOk(!result.contains("undefined"))
        }
    }

    internal fun sendSdkSecret() {
        // Uses the default restartWhenFail true, so an unresponsive page queues the secret and
        // starts a restart.
        evaluateJavascript("storeSecret('YOUR_SDK_SECRET')")
    }

    /**
     * Matches by substring, so a message containing neither name fires no error callback. The
     * callback parameter is only logged, never invoked. restartWhenFail false is the replay path
     * after a restart, which is the only case posted to the remote log.
     */
    private fun onEvaluateJavascriptFailed(
        message: String,
        callback: ((String?) -> Unit)? = null,
        restartWhenFail: Boolean = true
    ) {
        if (message.contains("showContentForPlacement")) {
            showContentForPlacementErrorCallback?.onMinoLinDidError(TRError(
                TapErrorCodes.SERVICE_UNAVAILABLE.code,
                TapErrorCodes.SERVICE_UNAVAILABLE.description
            ))
        } else if (message.contains("sendUserAttributes")) {
            sendUserAttributesErrorCallback?.onMinoLinDidError(TRError(
                TapErrorCodes.SERVICE_UNAVAILABLE.code,
                TapErrorCodes.SERVICE_UNAVAILABLE.description
            ))
        }

        if (restartWhenFail == false) {
            RemoteEventLogger.postEvent(
                pri = Log.INFO,
                tag = "sdk",
                name = "TROrchestrator.evaluateJavascript",
                msg = "2nd attempt failed.  " +
                        "message: [$message]  callback: [$callback]  " +
                        "sdk status: [${sdkStateHolder.state}]"
            )
        }
    }

    /**
     * As a data class, its toString prints message and callback, which is what the replay log line
     * shows.
     */
    data class PendingTransaction(
        val message: String,
        val callback: ((String?) -> Unit)?,
    )

    companion object {
        /**
         * Log tag shared by the internal log lines for queueing, replay, restart and pings.
         */
        private const val TAG = "TRLog_OR"

    }
}
