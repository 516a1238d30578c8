/*
 * Hosts the survey wall in a full-screen activity that borrows one WebView kept on
 * MinoLin.orchestrator, so the page can outlive a single activity instance. onCreate reads a JSON
 * configuration from the intent, builds or reuses the shared WebView, adds a toolbar above it and
 * registers a state callback through which page scripts switch the back action or close the
 * activity. Navigation to offer router URLs is redirected through a loader that adds sec_token and
 * sec_timestamp query parameters from MinoLin.securityHashes. The restore flag set in
 * onSaveInstanceState decides whether onDestroy destroys the shared WebView or leaves it for the
 * recreated activity.
 */
package com.minolin.tapsdk.webview

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toolbar

import androidx.core.content.ContextCompat

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager
import com.safedk.android.utils.Logger
import com.minolin.tapsdk.SdkEventDetail
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRSurveyInterface
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.state.EventType
import com.minolin.tapsdk.state.LogLevel
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.ActivityUtils
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.RemoteEventLogger

import java.util.HashMap

import kotlinx.serialization.json.Json

import q7.a_2
import q7.b_2

/**
 * Lifecycle order matters here: setupConfig must assign config before setupToolbar and
 * configureWebView read it, and configureWebViewCallback must set backButtonState before
 * onBackPressed or the toolbar navigation reads it.
 */
internal class TRWebViewActivity : Activity() {

    /**
     * True from onSaveInstanceState until the next onResume or until initWebView consumes it;
     * while true, onDestroy keeps the shared WebView and initWebView reuses it instead of creating
     * one.
     */
    private var restore = false

    /**
     * Replaced in onCreate by a logging callback and then by the orchestrator's
     * showContentForPlacementErrorCallback when one is set.
     */
    private var errorCallback = TRErrorCallback { }

    /**
     * Starts as ShowCloseButton in configureWebViewCallback and is then changed only through the
     * state callback; ShowCloseButton makes back close the wall, ShowAbandonButton makes back ask
     * to abandon.
     */
    private lateinit var backButtonState: TRWebViewState

    /**
     * Lenient decoding for the configuration extra: unknown keys are skipped and, with
     * coerceInputValues, a null or unknown enum value for a non-nullable property that has a
     * default falls back to that default.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        coerceInputValues = true
    }
    private val TAG = "TRLog_WVA"
    private lateinit var config: TRConfiguration

    /**
     * Every touch is reported to DetectTouchUtils first, then dispatched as usual; the normal
     * dispatch result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        DetectTouchUtils.activityOnTouch("com.tapr", ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Mirrors the toolbar navigation click: with ShowCloseButton the page's closeSurveyWall()
     * runs, otherwise the abandon dialog opens, and nothing happens when no shared WebView exists.
     * The activity is not finished here; finishing is left to the CloseWebView state arriving
     * through the state callback.
     */
    override fun onBackPressed(){
        if (backButtonState == TRWebViewState.ShowCloseButton){
            MinoLin.orchestrator?.evaluateJavascript("closeSurveyWall()")
        }else{
            val webView = MinoLin.orchestrator?.surveyWebView
            if (webView != null){
                showAbandonDialog(webView)
            }
        }

    }

    // region Activity Override Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.internal(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        ActivityUtils.allowShowFromLockscreen(TAG, this)

        // Restores the flag only after a recreation; on a fresh start savedInstanceState is null
        // and restore stays false.
        savedInstanceState?.getBoolean("restore", false)?.let {
            restore = it
        }

        errorCallback = TRErrorCallback { e ->
            LogUtils.internal(TAG, "error: $e")
        }

        // The orchestrator's placement error callback, when present, overrides the local logging
        // one.
        MinoLin.orchestrator?.showContentForPlacementErrorCallback?.let {
            errorCallback = it
        }

        val orchestrator = MinoLin.orchestrator

        // Without an orchestrator there is no shared WebView to show, so the activity ends before
        // any view is built.
        if (orchestrator == null){
            RemoteEventLogger.postEvent(
                Log.INFO,
                "sdk",
                "TRWebViewActivity.onCreate",
                "orchestrator null.  exit survey wall."
            )
            finish()
            return
        }

        val toolbar = Toolbar(this)

        // If the intent has no configuration extra, config stays unassigned and its first read in
        // setupToolbar throws inside the try below, which finishes the activity.
        setupConfig()

        // Any failure while building the views, including a missing shared WebView on restore, is
        // logged remotely and ends the activity.
        try {
            val webView = initWebView()
            setupToolbar(toolbar, webView)
            configureWebViewCallback()
            configureWebView(webView)

            val layout = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                addView(toolbar)
                addView(webView)
            }

            setContentView(layout)

            // Phones are locked to portrait; the request is posted to the WebView's message queue
            // so it runs after onCreate has returned.
            if (!isTablet){
                webView.post{
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
        catch (e: Throwable) {
            RemoteEventLogger.postEvent(
                Log.INFO,
                "sdk",
                "TRWebViewActivity.onCreate",
                "Exception occurred: ",
                e
            )
            finish()
            return
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.internal(TAG, "onSaveInstanceState()")
        // The flag marks that the activity may be recreated, so onDestroy keeps the shared
        // WebView alive; onResume clears it when the activity comes back instead.
        outState.putBoolean("restore", true)
        this.restore = true
    }

    override fun onResume() {
        super.onResume()
        // Resumed again, so the saved state is not followed by a recreation.
        restore = false

        // The shared WebView may have been cleared while the activity was in the background, for
        // example by onRenderProcessGone, so there is nothing left to show.
        if(MinoLin.orchestrator==null ||
            MinoLin.orchestrator?.surveyWebView == null){
            LogUtils.e(TAG, "onResume() orchestrator null.  exit survey wall.")
            finish()
        }
    }

    override fun onDestroy() {
        LogUtils.internal(TAG, "onDestroy()")
        super.onDestroy()
        // The WebView is removed from this activity's layout first so that a kept WebView has no
        // parent when the recreated activity adds it again.
        detachWebView()
        // When onSaveInstanceState ran with no onResume after it, the shared WebView is kept alive
        // so the recreated activity can reattach it in initWebView. Otherwise it is destroyed and
        // cleared from the orchestrator.
        if(!restore){
            destroyWebView()
        }
        // Clears the state callback that captures this activity, along with the orchestrator's
        // webViewMessage.
        MinoLin.setOrchestratorWebViewCallback(null)
        MinoLin.orchestrator?.webViewMessage = null
    }
    // endregion

    // region Dialog
    private fun showAbandonDialog(webView: WebView){
        // Titles and texts come from config.navigationBar.abandonNavItem and are null when those
        // sections are absent. Confirming runs the page's abandonSurvey(); the WebView is
        // destroyed only when the script's result is the text true or force, and any other result
        // leaves it untouched.
        val abandonDialog = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog).apply {
            setTitle(config.navigationBar?.abandonNavItem?.title)
            setMessage(config.navigationBar?.abandonNavItem?.abandonModal?.message)
            setPositiveButton(
                config.navigationBar?.abandonNavItem?.abandonModal?.actionTitle
            ) { dialog, _ ->
                MinoLin.orchestrator?.evaluateJavascript(
                    "abandonSurvey()",
                    { returnedValue ->
                        if (returnedValue == "true" || returnedValue == "force") {
                            webView.destroy()
                        }
                    }
                )
            }
            setNegativeButton(
                config.navigationBar?.abandonNavItem?.abandonModal?.dismissTitle
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }
        val dialog = abandonDialog.create()
        dialog.show()

        // The dialog window takes the navigation bar's backgroundColor, the same color the toolbar
        // uses.
        config.navigationBar?.let {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor(it.backgroundColor)))
        }
    }
    // endregion

    // region WebView
    private fun initWebView(): WebView {
        // A WebView can have only one parent, so the shared one is pulled out of any earlier
        // activity's layout before it is reused or replaced.
        detachWebView()

        // Reuse after recreation: the kept WebView already holds the page, and the flag is cleared
        // so a later onDestroy without another save destroys it. The !! throws when the
        // orchestrator no longer holds one, which onCreate catches.
        if(restore){
            restore = false
            return MinoLin.orchestrator?.surveyWebView!!
        }

        // Otherwise a new WebView is built with this activity as its context, then stored on the
        // orchestrator as the shared instance.
        MinoLin.orchestrator?.let { orchestrator ->
            WebView(this).also {
                it.settings.javaScriptEnabled = true
                it.settings.domStorageEnabled = true

                // Page scripts reach TRSurveyInterface through the global object named Android;
                // the URL it passes is opened outside the WebView through handleOfferNavigation.
                it.addJavascriptInterface(TRSurveyInterface { url ->
                    handleOfferNavigation(url, it.context)
                }, "Android")

                // The pending child-window message from MinoLin carries a
                // WebView.WebViewTransport; the new WebView is placed in it and the message is
                // sent so its target receives this WebView. A null message or a message without a
                // target is recorded as an SDK error instead.
                val message = MinoLin.childWebViewMessage()
                (message?.obj as WebView.WebViewTransport?)?.webView = it

                if(message?.target != null){
                    message.sendToTarget()
                }else {
                    val detail = SdkEventDetail("WebViewTransport - Target Was Null", "TRWebViewActivity")
                    MinoLin.orchestrator?.captureSdkEvent(detail, EventType.ERROR, LogLevel.ERROR, true)
                }

                it.webViewClient = object : WebViewClient() {

                    private fun sendNavigationMessage(view: WebView?, error: WebResourceError?) {
                        val errorCode = error?.errorCode
                        val description = error?.description?.toString()?.escapeJs()
                        val script = "handleSurveyWallRedirect('${view?.url?.escapeJs()}', '$description', '$errorCode')"
                        MinoLin.orchestrator?.evaluateJavascript(script)
                    }

                    // Three outcomes: an offers router URL that gets token parameters is loaded by
                    // didLoadUrlWithToken and true is returned; otherwise, when the WebView
                    // already has a URL, false lets it load the request itself; with no current
                    // URL it loads the request explicitly and returns true.
                    fun shouldOverrideUrlLoadingCore(
                        webView: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        val didLoad = didLoadUrlWithToken(request.url.toString(), webView)
                        return if (didLoad != null) didLoad else webView.url?.let {
                            false
                        } ?: webView.loadUrl(request.url.toString()).let {
                            true
                        }
                    }

                    // Wraps the core decision so BrandSafetyUtils sees each request together with
                    // its result; the result is returned unchanged.
                    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
                        Logger.d("MinoLin|SafeDK: Execution> Lcom/minolin/tapsdk/webview/TRWebViewActivity\$initWebView\$1\$2;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Z")
                        val result = shouldOverrideUrlLoadingCore(webView, request)
                        BrandSafetyUtils.onShouldOverrideUrlLoading("com.tapr", webView, request, result)
                        return result
                    }

                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        sendNavigationMessage(view, null)
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        BrandSafetyUtils.onWebViewPageStarted("com.tapr", view, url)
                    }

                    override fun onLoadResource(view: WebView, url: String) {
                        super.onLoadResource(view, url)
                        CreativeInfoManager.onResourceLoaded("com.tapr", view, url)
                    }

                    // The default response, normally null, is passed through CreativeInfoManager,
                    // whose return value is the response the WebView uses.
                    override fun shouldInterceptRequest(view: WebView, webResourceRequest: WebResourceRequest): WebResourceResponse? {
                        return CreativeInfoManager.onWebViewResponseWithHeaders(
                            "com.tapr",
                            view,
                            webResourceRequest,
                            super.shouldInterceptRequest(view, webResourceRequest)
                        )
                    }

                    // Each reported error is forwarded to the page with its code and description.
                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        super.onReceivedError(view, request, error)
                        sendNavigationMessage(view, error)
                    }

                    // Returning true tells the system the app handled the lost renderer, so the
                    // app process is not killed along with it.
                    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                        // This is Android's way of informing us that the webview crashed and is being destroyed.
                        // Android does NOT destroy the crashed webview on our behalf, so
                        // we need to destroy it ASAP before we navigate away, otherwise there will be a memory leak.

                        try {
                            (view.parent as ViewGroup).removeView(view)
                        } catch (ignored: Throwable) {}
                        MinoLin.orchestrator?.surveyWebView?.let { webView -> // override all webviewclient methods null
                            webView.webViewClient = WebViewClient()
                        }
                        MinoLin.orchestrator?.surveyWebView?.let { webView -> // kill the webview completely
                            webView.destroy()
                        }
                        MinoLin.orchestrator?.surveyWebView = null // reset surveyWebView so that it is recreated next time
                        RemoteEventLogger.postEvent(
                            Log.INFO,
                            "sdk",
                            "TRWebViewActivity.initWebView",
                            "content webview received onRenderProcessGone from system to reclaim resources."
                        )
                        // Finishing after the reference is cleared means onDestroy finds no shared
                        // WebView to destroy, and the next opening builds a new one in
                        // initWebView.
                        finish()
                        return true
                    }
                }

                orchestrator.surveyWebView = it
            }
        }

        // Both branches leave the shared instance on the orchestrator, so it is read back from
        // there.
        return MinoLin.orchestrator?.surveyWebView!!
    }

    private fun configureWebView(webView: WebView) {
        webView.isVerticalScrollBarEnabled = true
        webView.isHorizontalScrollBarEnabled = true
        // Horizontal scrolling stays on, while the vertical scrollbar is shown only when
        // config.webview.scrolling equals 1.
        webView.isVerticalScrollBarEnabled = config.webview?.scrolling == 1

        // Frame values are scaled by the system density; a missing width or height falls back to
        // MATCH_PARENT and a missing x or y to a zero margin. E.g. a width of 320 at density 2.0
        // gives 640 px.
        val params = RelativeLayout.LayoutParams(
            config.webview?.frame?.width.withDensity() ?: RelativeLayout.LayoutParams.MATCH_PARENT,
            config.webview?.frame?.height.withDensity() ?: RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            leftMargin = config.webview?.frame?.x.withDensity() ?: 0
            topMargin = config.webview?.frame?.y.withDensity() ?: 0
        }
        webView.layoutParams = params

        // A layer section gives the WebView a GradientDrawable background; only its corner radius
        // is taken from the config.
        config.webview?.layer?.let {
            webView.background = GradientDrawable().apply {
                it.cornerRadius?.let { cornerRadius ->
                    this.cornerRadius = cornerRadius.toFloat()
                }
            }
        }

    }

    private fun destroyWebView() {
        // Destroy failures are only logged; the orchestrator's reference is cleared either way, so
        // the next opening creates a fresh WebView.
        MinoLin.orchestrator?.surveyWebView?.let { webView ->
            try {
                webView.destroy()
                LogUtils.internal(TAG, "destroyWebView(). destroyed webView")
            }catch (e: Exception){
                LogUtils.internal(TAG, "destroyWebView(). did not destroy webView: $e")
            }
        }

        MinoLin.orchestrator?.surveyWebView = null
    }

    private fun detachWebView() {
        val globalWebView = MinoLin.orchestrator?.surveyWebView
        if (globalWebView != null) {
            // With no parent the cast to ViewGroup throws, which is caught and treated as already
            // detached.
            try {
                (globalWebView.parent as ViewGroup).removeView(globalWebView)
                LogUtils.internal(TAG, "detachWebView(). removed global webView from parent")
            }catch (e: Exception){
                LogUtils.internal(TAG, "detachWebView(). global webView does not have parent (ok)")
            }
        }
    }
    // endregion

    // region WebViewActivity Flow Functions
    private fun handleOfferNavigation(offerUrl: String, context: Context) {
        // Opens the URL with ACTION_VIEW through the companion helper; a failure such as no app
        // that can handle the URL is recorded as an SDK error rather than thrown.
        try {
            safedk_Context_startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(offerUrl)))
        } catch (exc: Exception) {
            val detail = SdkEventDetail("[handleOfferNavigation] ${exc.message}", "TRWebViewActivity")
            MinoLin.orchestrator?.captureSdkEvent(detail, EventType.ERROR, LogLevel.ERROR, false)
        }
    }
    // endregion

    // region getUrlWithSecurityToken
    private fun getUrlWithSecurityToken(url: String): String? {
        // Looks up the security hash for the current placement's tag. Returns the URL with
        // sec_token and sec_timestamp set, or null when there is no placement, no hash, or the URL
        // already carries both values. A null token or timestamp throws here, and
        // didLoadUrlWithToken catches it.
        val tag = MinoLin.currentPlacement?.tag
        val secHash = tag?.let { MinoLin.securityHashes[it] }

        if(tag != null && secHash != null){
            val secToken = secHash.token!!
            val secTimestamp = secHash.timestamp!!
            val newUrl = url.setUrlQueryParameters(
                hashMapOf(
                    "sec_token" to secToken,
                    "sec_timestamp" to secTimestamp
                )
            )

            if (newUrl != url)
                return newUrl
        }

        return null
    }

    private fun String.setUrlQueryParameters(args: HashMap<String, String>): String{
        var uri = this
        for (arg in args) {
            val parameter = arg.key
            val value = arg.value
            val urlQuerySanitizer = UrlQuerySanitizer(uri)
            val existingParameterValue = urlQuerySanitizer.getValue(parameter)

            if (existingParameterValue == null) {
                uri = Uri.parse(uri).buildUpon().appendQueryParameter(parameter, value).build()
                    .toString()
            } else if (existingParameterValue != value){
                // The query is rebuilt with this parameter's new value, so no other part of the
                // URL changes and an encoded old value is replaced too.
                val parsed = Uri.parse(uri)
                // Names are rebuilt in order of first appearance, each with all its values, and
                // every value of the replaced parameter gets the new one; e.g. ?sec_token=A&b=2
                // becomes ?sec_token=T&b=2.
                uri = parsed.buildUpon().clearQuery().apply {
                    for (name in parsed.queryParameterNames) for (old in parsed.getQueryParameters(name)) {
                        appendQueryParameter(name, if (name == parameter) value else old)
                    }
                }.build().toString()
            }
        }

        return uri

    }

    /**
     * Returns true when it started loading a tokenized offers router URL, and null in every other
     * case: a null url (its text is null and does not match), no token available, or an exception,
     * which is recorded as an SDK error. It never returns false, so callers treat null as not
     * handled.
     */
    internal fun didLoadUrlWithToken(url: String?, webView: WebView): Boolean? {
        return try {
            if(!url.toString().contains("/router/offers")){
                return null
            }
            val newUrl = getUrlWithSecurityToken(url.toString())
            if (newUrl != null){
                webView.loadUrl(newUrl)
                return true
            }else{
                return null
            }

        } catch (exc: Exception) {
            val detail = SdkEventDetail("[didLoadUrlWithToken] ${exc.message}", "TRWebViewActivity")
            MinoLin.orchestrator?.captureSdkEvent(detail, EventType.ERROR, LogLevel.ERROR, false)
            null
        }
    }
    // endregion

    // region helper functions
    private fun setupToolbar(toolbar: Toolbar, webView: WebView) {

        // Without a navigationBar section the toolbar stays empty, with no title, icon or buttons.
        config.navigationBar?.let {
            toolbar.title = it.title
            toolbar.background = ColorDrawable(Color.parseColor(it.backgroundColor))
            toolbar.navigationIcon = ContextCompat.getDrawable(this, b_2.a)

            // Same decision as onBackPressed, but the abandon dialog gets the WebView passed in
            // here.
            toolbar.setNavigationOnClickListener {
                val orchestrator = MinoLin.orchestrator
                if (backButtonState == TRWebViewState.ShowCloseButton){
                    orchestrator?.evaluateJavascript("closeSurveyWall()")
                }else{
                    showAbandonDialog(webView)
                }
            }

            val reloadIcon = ContextCompat.getDrawable(toolbar.context, b_2.b)
            val reloadButton = ImageButton(toolbar.context).apply {
                setImageDrawable(reloadIcon)
                setBackgroundColor(Color.TRANSPARENT)
                layoutParams = Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Gravity.END
                ).apply {
                    marginEnd = 16.dpToPx(context)
                }
                setOnClickListener {
                    pageReloadCallback(webView)
                }
            }

            val orientationIcon = ContextCompat.getDrawable(toolbar.context, b_2.c)
            orientationIcon?.setTint(Color.BLACK)

            val changeOrientationButton = ImageButton(toolbar.context).apply {
                setImageDrawable(orientationIcon)
                setBackgroundColor(Color.TRANSPARENT)
                layoutParams = Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT,
                    Gravity.END
                ).apply {
                    marginEnd = 28.dpToPx(context)
                }
                setOnClickListener {
                    rotateScreen()
                }
            }

            toolbar.addView(reloadButton)
            // The orientation toggle is offered only on phones, matching the portrait lock in
            // onCreate.
            if (!isTablet) {
                toolbar.addView(changeOrientationButton)
            }
        }

    }

    /**
     * A tokenized offers URL is loaded in place of a plain reload; any other page, or one whose
     * token values already match, is reloaded as is.
     */
    private fun pageReloadCallback(webView: WebView) {
        val didLoad = didLoadUrlWithToken(webView.url, webView)
        if (didLoad != null){
            return
        }else{
            webView.reload()
        }

    }

    /**
     * Decodes the configuration extra with the lenient json instance; a missing extra leaves
     * config unassigned.
     */
    private fun setupConfig() {
        (intent.extras?.getString("configuration"))
            ?.let {
                json.decodeFromString(
                    TRConfiguration.serializer(),
                    it
                )
                .let { trConfig ->
                    config = trConfig
                }
        }
    }

    /**
     * The default state is set before registering, since the page may never send one. CloseWebView
     * finishes the activity, the two button states change what back does, and dimension updates
     * have no effect.
     */
    private fun configureWebViewCallback() {
        backButtonState = TRWebViewState.ShowCloseButton
        MinoLin.setOrchestratorWebViewCallback { state ->
            when (state) {
                is TRWebViewState.CloseWebView -> {
                    this@TRWebViewActivity.finish()
                }
                TRWebViewState.ShowAbandonButton -> {
                    this@TRWebViewActivity.backButtonState = state
                }
                TRWebViewState.ShowCloseButton -> {
                    this@TRWebViewActivity.backButtonState = state
                }
                is TRWebViewState.UpdateWebViewDimensions -> {
                    // dimension updates are ignored
                }
            }
        }
    }

    private fun rotateScreen() {
        // Flips between the two fixed orientations; any current orientation other than portrait
        // leads to portrait.
        requestedOrientation = if(resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    // endregion

    // region extensions
    private fun Int.dpToPx(context: Context) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    /**
     * Null stays null so callers can pick a default. Uses the system density and truncates, e.g.
     * 100.5 at density 2.0 gives 201 and 10.3 at 3.0 gives 30.
     */
    private fun Float?.withDensity(): Int? {
        val density = Resources.getSystem().displayMetrics.density
        return this?.times(density)?.toInt()
    }

    /**
     * Decides both the portrait lock in onCreate and whether the orientation button is added.
     */
    private val Context.isTablet: Boolean
        get() = resources.getBoolean(a_2.a)
    // endregion

    companion object {
        // A null intent is ignored; otherwise the intent goes to BrandSafetyUtils.detectAdClick
        // before the activity is started with the given context.
        @JvmStatic
        fun safedk_Context_startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.tapr")
            context.startActivity(intent)
        }
    }

}

// quotes the value for use inside a single-quoted JavaScript string
internal fun String.escapeJs(): String =
    replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
