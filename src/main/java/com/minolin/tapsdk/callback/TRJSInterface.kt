/*
 * Receives calls from the orchestrator page's JavaScript and turns each one into a callback on the
 * main thread. Each @JavascriptInterface method wraps its handoff in onMain, which posts to a
 * Handler on the main looper, so handoffs run in the order the page made its calls. sdkInitialized
 * parses its payload on the bridge thread and then, on the main thread, fills PlacementStorage,
 * SdkFeatureToggleStorage and MinoLin.securityHashes before calling sdkInitCallback. The callbacks
 * are held in var fields that resetCallbacks replaces together.
 */
package com.minolin.tapsdk.callback

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRInitPayload
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.PlacementStorage
import com.minolin.tapsdk.storage.SdkFeatureToggleStorage
import com.minolin.tapsdk.utils.LogUtils

import kotlinx.serialization.json.Json

/**
 * The orchestrator page's "Android" object. The page calls it on the bridge thread; each report is
 * handed on on the main thread.
 */
class TRJSInterface(
    private var rewardCallback: TRRewardCallback?,
    private var presentationCallback: (String) -> Unit,
    private var contentCallback: TRContentCallback,
    private var webViewCallback: (TRWebViewState) -> Unit,
    private var sdkInitCallback: (TRInitPayload) -> Unit,
    private var errorCallback: TRErrorCallback?,
    private var qqDataCallback: TRQQDataCallback?,
) {
    private val TAG = "TRLog_JS"
    /**
     * Tolerant parsing: unquoted or loose JSON is accepted, unknown keys are skipped, and a null
     * or unknown value for a non-nullable field falls back to the field's default.
     */
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
    /**
     * Every handoff is posted here, so callbacks never run on the bridge thread the page calls
     * from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A posted block reads these fields when it runs, not when it was posted, so a report already
     * queued before this call reaches the new callbacks.
     */
    fun resetCallbacks(
        rewardCallback: TRRewardCallback?,
        presentationCallback: (String) -> Unit,
        contentCallback: TRContentCallback,
        webViewCallback: (TRWebViewState) -> Unit,
        sdkInitCallback: (TRInitPayload) -> Unit,
        errorCallback: TRErrorCallback?,
        qqDataCallback: TRQQDataCallback?,
    ) {
        this.rewardCallback = rewardCallback
        this.presentationCallback = presentationCallback
        this.contentCallback = contentCallback
        this.webViewCallback = webViewCallback
        this.sdkInitCallback = sdkInitCallback
        this.errorCallback = errorCallback
        this.qqDataCallback = qqDataCallback
    }

    private fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /**
     * The placements, toggles and security hashes are stored before the init is handed on, so
     * they are in place when the SDK reports ready.
     */
    @JavascriptInterface
    fun sdkInitialized(payload: String) {
        LogUtils.internal(TAG, "sdkInitialized: $payload")
        // Decoding happens before anything is posted, so a malformed payload throws here on the
        // bridge thread and stores nothing.
        val initPayload = json.decodeFromString<TRInitPayload>(payload)
        onMain {
            initPayload.placements?.let { PlacementStorage.store(it) }
            initPayload.featureToggles?.let { SdkFeatureToggleStorage.store(it) }
            // Hashes without a placement tag are dropped; if two share a tag, associateBy keeps
            // the last one.
            initPayload.securityHashes?.let { hashes ->
                MinoLin.securityHashes = hashes.filter { it.placementTag != null }.associateBy { it.placementTag!! }
            }
            sdkInitCallback(initPayload)
        }
    }

    @JavascriptInterface
    fun canRespond() {
        onMain { MinoLin.onOrcaCanRespond() }
    }

    @JavascriptInterface
    fun requestUserAttributes() {
        onMain { MinoLin.runManualInitialization() }
    }

    @JavascriptInterface
    fun presentContent(configuration: String) {
        onMain { presentationCallback(configuration) }
    }

    @JavascriptInterface
    fun contentShown(placementTag: String) {
        onMain { contentCallback.onMinoLinContentShown(placementTag) }
    }

    @JavascriptInterface
    fun contentDismissed(placementTag: String) {
        onMain { contentCallback.onMinoLinContentDismissed(placementTag) }
    }

    /**
     * state is one of CloseWebView, ShowCloseButton, ShowAbandonButton and
     * UpdateWebViewDimensions; any other name is ignored.
     */
    @JavascriptInterface
    fun webViewState(state: String) {
        // An unknown name returns here, before anything is posted, so the page gets no sign that
        // it was ignored.
        val webViewState = when (state) {
            "CloseWebView" -> TRWebViewState.CloseWebView
            "ShowCloseButton" -> TRWebViewState.ShowCloseButton
            "ShowAbandonButton" -> TRWebViewState.ShowAbandonButton
            "UpdateWebViewDimensions" -> TRWebViewState.UpdateWebViewDimensions
            else -> return
        }
        onMain { webViewCallback(webViewState) }
    }

    @JavascriptInterface
    fun reward(reward: String) {
        // With no reward callback set, the reward is dropped without notice; qqData and error
        // below behave the same way.
        onMain { rewardCallback?.onMinoLinDidReceiveReward(reward) }
    }

    @JavascriptInterface
    fun qqData(data: String) {
        onMain { qqDataCallback?.onMinoLinDidReceiveQQData(data) }
    }

    @JavascriptInterface
    fun error(code: Int, description: String) {
        onMain { errorCallback?.onMinoLinDidError(TRError(code, description)) }
    }
}
