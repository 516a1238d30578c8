/*
 * Shows survey content from a shared WebView inside a positioned, borderless Dialog that sits over
 * a transparent, full-screen host activity. onCreate decodes portrait and landscape
 * TRConfiguration JSON from the intent, and openDialog picks one by the current orientation.
 * createDialog then builds or reuses the WebView held on MinoLin.orchestrator, wires state,
 * back-key and cancel handling, and sizes the window through setDialogDimensions. The `restore`
 * flag, set in onSaveInstanceState and cleared in onResume, decides whether teardown keeps that
 * shared WebView for a recreated activity or destroys it. Most exit paths go through cancel(),
 * which cancels the dialog and finishes the activity.
 */
package com.minolin.tapsdk.webview

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager
import com.safedk.android.utils.Logger
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.ActivityUtils
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.RemoteEventLogger
import com.minolin.tapsdk.utils.TapErrorCodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.json.JSONObject

import q7.c_2

class TRDialogActivity : Activity() {
    private val TAG = "TRLog_DA"

    /**
     * Last known dialog height in pixels, with -1 meaning none. While it is -1, or on a first
     * layout, setDialogDimensions anchors top-start and uses the configured height. Otherwise a
     * refresh keeps this height and anchors bottom-start.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var dialogPreviousHeight = -1

    /**
     * True only between onSaveInstanceState and the next onResume or initWebView. While true,
     * onDestroy dismisses rather than cancels and keeps the shared WebView alive.
     */
    private var restore = false
    /**
     * Decoded from intent extras in onCreate and cleared by the dialog's cancel listener. After a
     * cancel, a refresh finds null and takes the config-error path.
     */
    private var portraitConfiguration: TRConfiguration? = null
    private var landscapeConfiguration: TRConfiguration? = null
    /**
     * Set to ShowCloseButton in configureWebViewCallback before the key listener is installed, so
     * the back handler never reads it uninitialized.
     */
    private lateinit var backButtonState: TRWebViewState
    private lateinit var dialog: Dialog
    /**
     * ignoreUnknownKeys lets the configuration JSON carry fields that TRConfiguration does not
     * declare without failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * No-op until onCreate replaces it with a logging callback or the orchestrator's placement
     * error callback.
     */
    private var errorCallback = TRErrorCallback { }

    @Suppress("ktlint:standard:property-naming")
    internal var doAnimation = true

    /**
     * Holds the last JavaScript call built by sendNavigationMessage, which is then evaluated
     * through the orchestrator.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var message: String = ""

    /**
     * Every touch on the activity window is reported to the brand-safety touch detector before
     * normal dispatch. The return value is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("com.tapr", ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // dismiss rather than cancel, so the cancel listener does not send closeDialog() or clear
        // the configurations. The dialog is shown again with the new orientation's sizes.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
        val orientation = if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"
        LogUtils.internal(TAG, "onConfigurationChanged new -> $orientation")
        // Refreshing with isRefreshing = true means a null configuration for the new orientation
        // closes everything through onDialogConfigError.
        refreshDialogDimensions(dialog, errorCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            ActivityUtils.allowShowFromLockscreen(TAG, this)

            // A recreated activity restores the flag so that initWebView reuses the WebView kept
            // alive by the previous instance's onDestroy.
            if (savedInstanceState != null) {
                restore = savedInstanceState.getBoolean("restore", false)
            }

            LogUtils.internal(
                TAG,
                "onCreate sdkState: ${MinoLin.sdkState()} " +
                    " orcaWebView: ${MinoLin.orchestrator?.orcaWebView} " +
                    " webViewMessage: ${MinoLin.orchestrator?.webViewMessage?.what} " +
                    " ${MinoLin.orchestrator?.webViewMessage?.arg1} " +
                    " ${MinoLin.orchestrator?.webViewMessage?.arg2} " +
                    " ${MinoLin.orchestrator?.webViewMessage?.obj} ",
            )

            errorCallback =
                TRErrorCallback { error ->
                    LogUtils.internal(TAG, "error: $error")
                }
            // The orchestrator's placement callback, when present, takes precedence over the
            // logging fallback set just above.
            MinoLin.orchestrator?.showContentForPlacementErrorCallback?.run {
                errorCallback = this
            }

            intent.extras?.let { extras ->
                extras.getString("portraitConfiguration")?.let { portraitConfigurationString ->
                    LogUtils.internal(TAG, "onCreate. portrait: $portraitConfigurationString")
                    // A malformed JSON string throws here, and the outer catch then logs it and
                    // cancels.
                    portraitConfiguration =
                        json.decodeFromString(TRConfiguration.serializer(), portraitConfigurationString)
                }
            }
            intent.extras?.let { extras ->
                extras.getString("landscapeConfiguration")?.let { landscapeConfigurationString ->
                    LogUtils.internal(TAG, "onCreate. landscape: $landscapeConfigurationString")
                    landscapeConfiguration =
                        json.decodeFromString(TRConfiguration.serializer(), landscapeConfigurationString)
                }
            }

            // Must follow both decodes, since openDialog chooses between the two configurations by
            // orientation.
            openDialog()

            val frameLayout =
                FrameLayout(this).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                        )
                }
            // The empty full-screen layout is the activity's own content behind the dialog window.
            // Touches on the dialog go to the dialog and not to this layout.
            setContentView(frameLayout)
            // After 2000 ms, the first touch that reaches the host layout finishes the activity.
            // The listener removes itself first so it runs once, and it returns false so the event
            // is not consumed. The isDestroyed check avoids arming a listener on an activity
            // already torn down.
            frameLayout.postDelayed(
                {
                    if (!this@TRDialogActivity.isDestroyed) {
                        frameLayout.setOnTouchListener { _, _ ->
                            frameLayout.setOnTouchListener(null)
                            finish()
                            false
                        }
                    }
                },
                2000,
            )
        } catch (e: Throwable) {
            RemoteEventLogger.postEvent(
                Log.INFO,
                "sdk",
                "TRDialogActivity.onCreate",
                "Exception occurred: ",
                e,
            )
            cancel()
        }
    }

    /**
     * Passes zero enter and exit animations. API 34 and above use overrideActivityTransition for
     * the given open or close direction, and older levels use overridePendingTransition(0, 0).
     */
    private fun disableTransitionAnimation(transition: Int) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(transition, 0, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.internal(TAG, "onDestroy() restore state: $restore")
        // With restore set, dismiss keeps the page's state untouched for the recreated activity.
        // Otherwise cancel fires the cancel listener, which tells the page closeDialog().
        if (::dialog.isInitialized && dialog.isShowing) {
            LogUtils.internal(TAG, "onDestroy dialog was showing, cancel")
            if (restore) {
                dialog.dismiss()
            } else {
                dialog.cancel()
            }
        }
        // Detaching always happens so the WebView no longer belongs to this dialog's view tree,
        // even when it is kept for a restore.
        detachWebView()
        if (!restore) {
            destroyWebView()
        }
        // The orchestrator keeps no reference to this destroyed activity and its dialog.
        MinoLin.setOrchestratorWebViewCallback(null)
    }

    override fun onPause() {
        LogUtils.internal(TAG, "onPause()")
        super.onPause()
        disableTransitionAnimation(Activity.OVERRIDE_TRANSITION_CLOSE)
    }

    override fun onResume() {
        LogUtils.internal(TAG, "onResume()")
        super.onResume()
        // Resumed again, so the saved state is not followed by a recreation.
        restore = false
        disableTransitionAnimation(Activity.OVERRIDE_TRANSITION_OPEN)
        // Finishing here covers resuming after the shared WebView was destroyed or cleared, for
        // example by onRenderProcessGone or another instance's onDestroy.
        if (MinoLin.orchestrator?.dialogWebView == null) {
            LogUtils.e(TAG, "onResume() orchestrator null.  exit survey wall.")
            finish()
        }
    }

    /**
     * Setting restore here marks the teardown as temporary, until onResume clears it. onDestroy
     * then skips destroying the WebView, and on restart initWebView returns the existing one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.internal(TAG, "onSaveInstanceState()")
        outState.putBoolean("restore", true)
        restore = true
    }

    private fun configureWebView(
        tapWebView: WebView,
        configuration: TRConfiguration?,
    ): ViewGroup.LayoutParams {
        // Only the last vertical setting sticks: vertical scrolling is shown only when
        // webview.scrolling is exactly 1, and null counts as off.
        tapWebView.isVerticalScrollBarEnabled = true
        tapWebView.isHorizontalScrollBarEnabled = true
        tapWebView.isVerticalScrollBarEnabled = configuration?.webview?.scrolling == 1
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tapWebView.layoutParams = layoutParams
        // On each ACTION_DOWN the orchestrator runs checkOrca. If the shared WebView is gone by
        // then, the activity closes; otherwise a click is performed. Returning false leaves the
        // touch for the WebView to handle normally.
        tapWebView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                MinoLin.orchestrator?.let { orchestrator ->
                    orchestrator.checkOrca {
                        if (orchestrator.dialogWebView == null) {
                            cancel()
                        } else {
                            view.performClick()
                        }
                    }
                }
            }
            false
        }

        // Returns MATCH_PARENT params so the WebView fills the dialog window that
        // setDialogDimensions later sizes.
        return tapWebView.layoutParams
    }

    private fun configureWebViewCallback(dialog: Dialog) {
        // Close is the default, so until the page reports ShowAbandonButton, back closes the
        // dialog directly.
        backButtonState = TRWebViewState.ShowCloseButton

        // The callback is global on MinoLin, so the most recently created dialog receives the
        // web view state changes. The back-button state starts at ShowCloseButton.
        MinoLin.setOrchestratorWebViewCallback(
            { webViewState: TRWebViewState ->
                when (webViewState) {
                    is TRWebViewState.CloseWebView -> {
                        // CloseWebView cancels the dialog, which in turn fires the cancel listener
                        // and finishes the activity.
                        cancel()
                    }
                    TRWebViewState.ShowCloseButton -> {
                        backButtonState = webViewState
                    }
                    TRWebViewState.ShowAbandonButton -> {
                        backButtonState = webViewState
                    }
                    is TRWebViewState.UpdateWebViewDimensions -> {
                        // Dimension updates are posted to the main dispatcher because window
                        // attributes and show() must run on the UI thread.
                        CoroutineScope(Dispatchers.Main).launch {
                            refreshDialogDimensions(dialog, errorCallback)
                        }
                    }
                }
            })
    }

    private fun createDialog(
        callback: TRErrorCallback,
        configuration: TRConfiguration?,
    ) {
        // Assigned before the try so that cancel() and onConfigurationChanged find it initialized
        // even if WebView setup fails.
        dialog = Dialog(this)
        try {
            // initWebView must run before addContentView, since it detaches the WebView from any
            // previous parent. A view with a parent cannot be added again.
            val tapWebView: WebView = initWebView()
            configureWebViewCallback(dialog)
            setDialogOnBackPressed(dialog, configuration)
            dialog.addContentView(tapWebView, configureWebView(tapWebView, configuration))
        } catch (e: Throwable) {
            RemoteEventLogger.postEvent(
                Log.INFO,
                "sdk",
                "TRDialogActivity.createDialog",
                "Exception occurred: ",
                e,
            )
            cancel()
            return
        }

        // Not a refresh, so a null configuration returns silently here and is reported by the
        // check below instead.
        setDialogDimensions(dialog, configuration, callback, false)

        val allowsTouchPassthrough = configuration?.view?.allowsTouchPassthrough
        // Touching outside cancels the dialog only when allowsTouchPassthrough is exactly 1. Null
        // or any other value keeps it open.
        dialog.setCanceledOnTouchOutside(allowsTouchPassthrough == 1)
        // Runs on cancel() but not on dismiss(). The page is told to close, and both
        // configurations are dropped.
        dialog.setOnCancelListener {
            MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
            portraitConfiguration = null
            landscapeConfiguration = null
        }

        // Checked after the listeners are attached, so the cancel inside onDialogConfigError still
        // notifies the page.
        if (configuration == null) {
            onDialogConfigError(callback)
            return
        } else {
            dialog.window?.let { dialogWindow ->
                dialogWindow.setWindowAnimations(c_2.a)
                // A zero dim amount leaves the host content behind the dialog undarkened.
                dialogWindow.setDimAmount(0f)
            }
        }
    }

    /**
     * The reference is cleared even when destroy() throws, so later code sees no WebView rather
     * than a broken one.
     */
    private fun destroyWebView() {
        MinoLin.orchestrator?.run {
            dialogWebView?.let {
                try {
                    it.destroy()
                    LogUtils.internal(TAG, "destroyWebView(). destroyed webView")
                } catch (e: Exception) {
                    LogUtils.internal(TAG, "destroyWebView(). did not destroy webView: $e")
                }
            }
        }
        MinoLin.orchestrator?.dialogWebView = null
    }

    /**
     * A WebView with no parent makes the cast throw, which is caught and logged as a normal case.
     */
    private fun detachWebView() {
        MinoLin.orchestrator?.dialogWebView?.let {
            try {
                (it.parent as ViewGroup).removeView(it)
                LogUtils.internal(TAG, "detachWebView(). removed global webView from parent")
            } catch (e: Exception) {
                LogUtils.internal(TAG, "detachWebView(). global webView does not have parent (ok)")
            }
        }
    }

    /**
     * Eight radii give x and y for each of the four corners, all 20 pixels, on a transparent fill.
     * The result is set as the dialog window background in setDialogDimensions.
     */
    private fun getRoundedCornerDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        val radius = 20f
        drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }

    private fun initWebView(): WebView {
        detachWebView()
        // On recreation the WebView kept by the previous instance is returned as is, and the flag
        // is consumed so a later call builds a fresh one.
        if (restore) {
            restore = false
            return MinoLin.orchestrator?.dialogWebView!!
        }

        // The message's obj is expected to be a WebView.WebViewTransport, the standard carrier for
        // handing a newly created WebView back to a request for a new window.
        val message: Message? = MinoLin.childWebViewMessage()
        if (message == null || message.obj == null) {
            RemoteEventLogger.postEvent(
                Log.INFO,
                "sdk",
                "TRDialogActivity.initWebView",
                "webViewMessage or its object is null",
            )
            cancel()
        }

        // With no orchestrator, nothing is created and the !! at the end throws, which
        // createDialog catches and turns into cancel().
        MinoLin.orchestrator?.run {
            dialogWebView =
                WebView(this@TRDialogActivity).apply {
                    this.settings.javaScriptEnabled = true
                    this.settings.domStorageEnabled = true
                    setBackgroundColor(Color.TRANSPARENT)
                    if (message != null && message.obj != null) {
                        try {
                            (message.obj as WebView.WebViewTransport).webView = this
                            message.sendToTarget()
                        } catch (e: Throwable) {
                            RemoteEventLogger.postEvent(
                                Log.INFO,
                                "sdk",
                                "TRDialogActivity.initWebView",
                                "webView transport failed",
                                e,
                            )
                            cancel()
                        }
                    }

                    webViewClient =
                        (
                            object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView,
                                    request: WebResourceRequest,
                                ): Boolean {
                                    // The Logger call and the BrandSafetyUtils report wrap the
                                    // decision made by shouldOverrideUrlLoadingCore without
                                    // changing its result.
                                    Logger.d(
                                        "MinoLin|SafeDK: Execution> Lcom/minolin/tapsdk/webview/TRDialogActivity\$initWebView\$1\$2;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Z",
                                    )
                                    val result = shouldOverrideUrlLoadingCore(view, request)
                                    BrandSafetyUtils.onShouldOverrideUrlLoading(
                                        "com.tapr",
                                        view,
                                        request,
                                        result,
                                    )

                                    return result
                                }

                                override fun onLoadResource(
                                    view: WebView?,
                                    url: String?,
                                ) {
                                    super.onLoadResource(view, url)
                                    CreativeInfoManager.onResourceLoaded("com.tapr", view, url)
                                }

                                override fun shouldInterceptRequest(
                                    view: WebView?,
                                    webResourceRequest: WebResourceRequest?,
                                ): WebResourceResponse? {
                                    // The response from CreativeInfoManager is what the WebView
                                    // uses, so it can replace the default from super.
                                    val webResourceResponse = super.shouldInterceptRequest(view, webResourceRequest)
                                    return CreativeInfoManager.onWebViewResponseWithHeaders(
                                        "com.tapr",
                                        view,
                                        webResourceRequest,
                                        webResourceResponse,
                                    )
                                }

                                private fun shouldOverrideUrlLoadingCore(
                                    view: WebView,
                                    request: WebResourceRequest,
                                ): Boolean {
                                    // URLs with the fixed legal prefix open in TRSimpleWebView in
                                    // a new task. Other valid URLs load into this same view, and
                                    // anything URLUtil rejects returns false so the WebView
                                    // applies its own handling.
                                    val clickedUrl = request.url.toString()
                                    if (clickedUrl.contains("https://www.sdk-vendor.example/legal/")) {
                                        startActivityForUrl(request.url)
                                        return true
                                    }

                                    // Valid URLs are loaded into the same view explicitly, and
                                    // true keeps the WebView from loading them a second time.
                                    if (URLUtil.isValidUrl(clickedUrl)) {
                                        view.loadUrl(clickedUrl)
                                        return true
                                    }
                                    return false
                                }

                                override fun onPageStarted(
                                    view: WebView?,
                                    url: String?,
                                    favicon: Bitmap?,
                                ) {
                                    super.onPageStarted(view, url, favicon)
                                    BrandSafetyUtils.onWebViewPageStarted("com.tapr", view, url)
                                }

                                override fun onPageFinished(
                                    view: WebView?,
                                    url: String?,
                                ) {
                                    super.onPageFinished(view, url)
                                    // A null error sends the current URL with the strings "null"
                                    // for description and code.
                                    sendNavigationMessage(view, null)
                                }

                                override fun onReceivedError(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                    error: WebResourceError?,
                                ) {
                                    super.onReceivedError(view, request, error)
                                    sendNavigationMessage(view, error)
                                }

                                private fun sendNavigationMessage(
                                    view: WebView?,
                                    error: WebResourceError?,
                                ) {
                                    // For a failed load with error code -2 and page url u, the
                                    // call becomes handleSurveyWallRedirect("u", "<description>",
                                    // "-2"). A missing url is sent as the string "null".
                                    val code = error?.errorCode
                                    val desc = error?.description
                                    val url = view?.url
                                    // Values are quoted as JS string literals so they cannot break out of the call
                                    this@TRDialogActivity.message =
                                        "handleSurveyWallRedirect(${JSONObject.quote("$url")}, ${JSONObject.quote("$desc")}, ${JSONObject.quote("$code")})"
                                    MinoLin.orchestrator?.evaluateJavascript(this@TRDialogActivity.message)
                                }

                                private fun startActivityForUrl(url: Uri) {
                                    val activityIntent =
                                        Intent(this@TRDialogActivity, TRSimpleWebView::class.java).apply {
                                            this.data = url
                                            // NEW_TASK lets the legal page open as its own task,
                                            // separate from this dialog activity.
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                    Logger.d(
                                        "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V",
                                    )
                                    BrandSafetyUtils.detectAdClick(activityIntent, "com.tapr")
                                    startActivity(activityIntent)
                                }

                                override fun onRenderProcessGone(
                                    view: WebView?,
                                    detail: RenderProcessGoneDetail?,
                                ): Boolean {
                                    // Removal is best effort: a null view or parent fails the cast
                                    // and is ignored. The finally block always runs the cleanup.
                                    try {
                                        (view?.parent as ViewGroup).removeView(view)
                                    } catch (t: Throwable) {
                                    } finally {
                                        // A plain client is installed before destroy, so this
                                        // handler is not reached again for the same WebView.
                                        MinoLin.orchestrator?.dialogWebView?.webViewClient = WebViewClient()
                                        MinoLin.orchestrator?.dialogWebView?.destroy()
                                        MinoLin.orchestrator?.dialogWebView = null
                                        RemoteEventLogger.postEvent(
                                            Log.INFO,
                                            "sdk",
                                            "TRDialogActivity.initWebView",
                                            "content webview received onRenderProcessGone from system to reclaim resources.",
                                        )
                                        cancel()
                                        // Returning true tells the system the crash of the
                                        // renderer was handled, so the app process is not killed.
                                        // The activity closes instead.
                                        return true
                                    }
                                }
                            }
                            )
                }
        }

        return MinoLin.orchestrator?.dialogWebView!!
    }

    private fun onDialogConfigError(callback: TRErrorCallback) {
        // The page is told to close, MISSING_ATTRIBUTE is reported to the caller's callback, and
        // then the activity finishes.
        MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
        callback.onMinoLinDidError(
            TRError(
                TapErrorCodes.MISSING_ATTRIBUTE.code,
                TapErrorCodes.MISSING_ATTRIBUTE.errorMessage(),
            ),
        )
        cancel()
    }

    private fun openDialog() {
        createDialog(
            errorCallback,
            when (resources.configuration.orientation) {
                // Any orientation other than portrait, including undefined, uses the landscape
                // configuration.
                Configuration.ORIENTATION_PORTRAIT -> portraitConfiguration
                else -> landscapeConfiguration
            },
        )
    }

    /**
     * Re-applies size and position for the current orientation with isRefreshing = true. It is
     * used after rotation and on UpdateWebViewDimensions from the page.
     */
    private fun refreshDialogDimensions(
        dialog: Dialog,
        callback: TRErrorCallback,
    ) {
        setDialogDimensions(
            dialog,
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> portraitConfiguration
                else -> landscapeConfiguration
            },
            callback,
            true,
        )
    }

    private fun setDialogDimensions(
        dialog: Dialog,
        configuration: TRConfiguration?,
        callback: TRErrorCallback,
        isRefreshing: Boolean,
    ) {
        if (configuration == null) {
            // On the first layout a null configuration is left to createDialog. On a refresh it
            // closes the dialog and reports MISSING_ATTRIBUTE.
            if (isRefreshing) onDialogConfigError(callback)
            return
        }
        val webview = configuration.webview
        val frame = webview?.frame

        val window = dialog.window
        val wlp = WindowManager.LayoutParams()
        // Starting from the window's current attributes keeps flags and settings not touched
        // below.
        wlp.copyFrom(window?.attributes) // Setting window attributes for dialog window
        wlp.windowAnimations = c_2.b // Setting animation for dialog
        // With START gravity, x and y are offsets from the left edge, and from the top or bottom
        // edge depending on which gravity is chosen.
        wlp.gravity =
            if (dialogPreviousHeight == -1 || !isRefreshing) Gravity.TOP or Gravity.START else Gravity.BOTTOM or Gravity.START

        // A missing width or height reports MISSING_ATTRIBUTE and returns before show(), so the
        // dialog stays hidden with its previous attributes.
        if (frame?.width == null) {
            callback.onMinoLinDidError(
                TRError(TapErrorCodes.MISSING_ATTRIBUTE.code, TapErrorCodes.MISSING_ATTRIBUTE.errorMessage()),
            )
            return
        } else {
            // For example, width 320 at density 2.0 gives 640 pixels.
            wlp.width = frame.width.withDensityForCoordinates()!!
        }
        if (frame.height == null) {
            callback.onMinoLinDidError(
                TRError(TapErrorCodes.MISSING_ATTRIBUTE.code, TapErrorCodes.MISSING_ATTRIBUTE.errorMessage()),
            )
            return
        } else {
            // Example: on a refresh with dialogPreviousHeight 900, the height stays 900 pixels
            // whatever frame.height says, and y is measured from the bottom.
            wlp.height =
                if (dialogPreviousHeight == -1 || !isRefreshing) {
                    frame.height.withDensityForCoordinates()!!
                } else {
                    dialogPreviousHeight
                }
        }
        // A missing x or y means an offset of 0.
        wlp.x = (frame.x.withDensityForCoordinates() ?: 0)
        wlp.y = (frame.y.withDensityForCoordinates() ?: 0)
        window?.run {
            attributes = wlp
            setBackgroundDrawable(getRoundedCornerDrawable())
        }
        // show() runs on every successful layout, which also re-shows the dialog after
        // onConfigurationChanged dismissed it.
        dialog.show()
        LogUtils.internal(TAG, "dialog.show()")
    }

    private fun setDialogOnBackPressed(
        dialog: Dialog,
        configuration: TRConfiguration?,
    ) {
        // Only the ACTION_UP of the back key is consumed. Every other key event returns false and
        // gets the dialog's default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (backButtonState == TRWebViewState.ShowCloseButton) {
                    cancel()
                    MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
                } else {
                    // Any state other than ShowCloseButton asks the user to confirm with the
                    // abandon prompt instead of closing.
                    showAbandonDialog(configuration)
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun cancel() {
        // Only a showing dialog is cancelled, which fires its cancel listener. finish() runs in
        // every case, so this is the common exit for the activity.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.cancel()
            LogUtils.internal(TAG, "cancel dialog and invisible activity")
        }
        finish()
    }

    private fun showAbandonDialog(configuration: TRConfiguration?) {
        // All texts come from navigationBar.abandonNavItem, so a null configuration leaves them
        // null.
        val builder = AlertDialog.Builder(this@TRDialogActivity, android.R.style.Theme_Material_Light_Dialog)
        builder.setTitle(configuration?.navigationBar?.abandonNavItem?.title)
        builder.setMessage(configuration?.navigationBar?.abandonNavItem?.abandonModal?.message)
        // Confirming only asks the page to abandonSurvey(). The survey dialog stays open until the
        // page reports a close state.
        builder.setPositiveButton(configuration?.navigationBar?.abandonNavItem?.abandonModal?.actionTitle) {
            dialog,
            which,
            ->
            MinoLin.orchestrator?.evaluateJavascript("abandonSurvey()")
        }
        // Declining closes the survey dialog and the activity through cancel().
        builder.setNegativeButton(configuration?.navigationBar?.abandonNavItem?.abandonModal?.dismissTitle) {
            dialog,
            which,
            ->
            cancel()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

        configuration?.navigationBar?.let {
            try {
                // parseColor throws for a missing or unrecognized colour string. In that case the
                // alert keeps its theme background and the failure is logged.
                val colorDrawable = ColorDrawable(Color.parseColor(it.backgroundColor))
                alertDialog.window?.setBackgroundDrawable(colorDrawable)
            } catch (e: Exception) {
                LogUtils.e(TAG, "showAbandonDialog() could not set background drawable: $e")
            }
        }
    }

    /**
     * Calculates the actual density pixels for given coordinates and returns the pixel value for given argument
     * @return Integer?
     */
    internal fun Float?.withDensityForCoordinates(): Int? = Resources.getSystem().displayMetrics.density.let { this?.times(it)?.toInt() }
}
