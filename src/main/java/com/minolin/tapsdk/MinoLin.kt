/*
 * Serves as the single entry point that starts the SDK, shows placement content and forwards user
 * data to a TROrchestrator page. initialize records the activity and application context, switches
 * to the main thread, registers lifecycle observers on a first start, and creates or re-arms the
 * orchestrator with the caller's callbacks. Requests are checked at once, then run on IO
 * coroutines that poll until the state leaves initializing and orcaCanRespond turns true, before
 * JavaScript is evaluated in the page. A configuration passed to presentationCallback is decoded
 * and opens either TRWebViewActivity or a dialog. quitAndCleanup destroys the web views and resets
 * most fields so initialize can start over.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Message

import androidx.lifecycle.ProcessLifecycleOwner

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.minolin.tapsdk.callback.TRQQDataCallback
import com.minolin.tapsdk.callback.TRRewardCallback
import com.minolin.tapsdk.callback.TRSdkReadyCallback
import com.minolin.tapsdk.models.OfferEventConfiguration
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.TRPlacement
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.receiver.ScreenONReceiver
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.state.SdkStateHolder
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.storage.PlacementStorage
import com.minolin.tapsdk.utils.ConnectionUtils
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.TapErrorCodes
import com.minolin.tapsdk.webview.TRDialogActivity
import com.minolin.tapsdk.webview.TRDialogNonActivity
import com.minolin.tapsdk.webview.TROrchestrator
import com.minolin.tapsdk.webview.TRWebViewActivity
import com.minolin.tapsdk.webview.escapeJs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.json.JSONObject

import java.lang.ref.WeakReference
import java.util.HashMap

object MinoLin {
    /**
     * Set from PlacementStorage just before the show call is evaluated, after all waits and checks
     * have passed; cleared by quitAndCleanup.
     */
    internal var currentPlacement: TRPlacement? = null
    /**
     * The portrait and landscape layouts are both reset at the start of every
     * presentationCallback, so a dialog never shows a layout left over from an earlier offer.
     */
    private var portraitConfiguration: TRConfiguration? = null
    private var landscapeConfiguration: TRConfiguration? = null
    /**
     * The configuration JSON exactly as received, passed unchanged to TRWebViewActivity.
     */
    private var configurationString: String = ""
    /**
     * Stays false until onOrcaCanRespond runs. The tasks poll it for up to 20 seconds, and
     * orcaUnavailable stops a request while it is false. Only quitAndCleanup sets it back to
     * false.
     */
    internal var orcaCanRespond: Boolean = false
    /**
     * A non-null webview in this configuration selects TRWebViewActivity over the dialog path.
     */
    private var currentOfferConfiguration: TRConfiguration? = null
    /**
     * Held weakly so the SDK does not keep a finished activity alive; activityIsValid checks it
     * before a dialog is started inside it.
     */
    private var activityWeakReference: WeakReference<Activity>? = null
    /**
     * Empty means no identifier has been set, and sendUserAttributes refuses to send while it is
     * empty.
     */
    internal var userIdentifier: String = ""
    /**
     * A single instance, so quitAndCleanup can unregister the same object that
     * initializeOnMainThread registered.
     */
    private val lifecycleObserver = TRAppLifecycleObserver()
    internal var securityHashes: Map<String, SecurityHash> = mutableMapOf()
    internal var orchestrator: TROrchestrator? = null
    /**
     * The orchestrator receives this same holder, so state changes it makes are seen by the waits
     * and checks here.
     */
    private val sdkStateHolder: SdkStateHolder = SdkStateHolder()
    internal var trDialogNonActivity: TRDialogNonActivity? = null
    internal var initOptions: TapInitOptions? = null
    /**
     * The application context taken from the activity. While it is null, the network check is
     * skipped and no activity can be started.
     */
    internal var application: Context? = null
    private val json = Json {
        isLenient = true // Allows us to be flexible with JSON format
        ignoreUnknownKeys = true // Allows us to drop fields we don't need
        coerceInputValues = true // Forces default values to be decoded properly
    }
    /**
     * Written by configure and setUserIdentifier; quitAndCleanup does not clear it.
     */
    internal val headers = hashMapOf<String, String>()

    fun showContentForPlacement(
        tag: String,
        application: Application,
        contentCallback: TRContentCallback? = null,
        placementMetadata: HashMap<String, Any>? = null,
        errorCallback: TRErrorCallback,
    ) =
        showContentForPlacement(tag, contentCallback, placementMetadata, errorCallback)

    /**
     * The checks run synchronously so that an SDK that is not started or has failed, a missing
     * network or a tag that PlacementStorage reports an error for reach errorCallback at once. The
     * work itself moves to IO because the task can wait up to 20 seconds, twice.
     */
    fun showContentForPlacement(
        tag: String,
        contentCallback: TRContentCallback? = null,
        placementMetadata: HashMap<String, Any>? = null,
        errorCallback: TRErrorCallback,
    ) {
        if (!canShowContentForPlacement(tag, errorCallback)) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            showContentForPlacementTask(tag, errorCallback, contentCallback, placementMetadata)
        }
    }

    /**
     * The web views are destroyed before the orchestrator reference is dropped. Returning the
     * state to not_started_yet lets a later initialize register the observers again.
     */
    fun quitAndCleanup() {
        orchestrator?.dialogWebView?.destroy()
        orchestrator?.surveyWebView?.destroy()
        orchestrator?.orcaWebView?.destroy()
        orchestrator = null
        sdkStateHolder.setState(SdkState.not_started_yet) // Reset state
        initOptions = null
        currentPlacement = null
        currentOfferConfiguration = null
        configurationString = ""
        portraitConfiguration = null
        landscapeConfiguration = null
        orcaCanRespond = false
        userIdentifier = ""
        activityWeakReference = null
        // The observers were registered on the application context, so they are removed from it
        // here; this is also why application is cleared only at the end.
        application?.let { context ->
            try {
                (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(lifecycleObserver)
                (context.applicationContext as Application).unregisterComponentCallbacks(lifecycleObserver)
            } catch (e: Exception) {
                LogUtils.internal("TRLog", "Could not unregister lifecycleObserver: $e")
            }
        }
        try {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        } catch (e: Exception) {
            LogUtils.internal("TRLog", "Could not remove ProcessLifecycleOwner: $e")
        }
        application = null
    }

    internal fun sdkState(): SdkState {
        return sdkStateHolder.getState()
    }

    /**
     * The waits in waitUntilOrcaCanRespond see this on their next 100 ms check.
     */
    internal fun onOrcaCanRespond() {
        orcaCanRespond = true
    }

    private fun configure(
        apiToken: String,
        userIdentifier: String,
        context: Context,
        rewardCallback: TRRewardCallback? = null,
        errorCallback: TRErrorCallback,
        sdkReadyCallback: TRSdkReadyCallback,
        qqDataCallback: TRQQDataCallback? = null,
    ) {
        // The headers are refreshed on every call, including repeated initialization.
        headers["X-Api-Token"] = apiToken
        headers["X-User-Identifier"] = userIdentifier
        val orchestrator = this.orchestrator
        // The first call creates the orchestrator. isManualInit is true when the init options
        // carry user attributes, the same condition runManualInitialization checks.
        if (orchestrator == null) {
            this.orchestrator = TROrchestrator(
                apiToken = apiToken,
                userIdentifier = userIdentifier,
                applicationContext = context,
                presentationCallback = ::presentationCallback,
                rewardCallback = rewardCallback,
                sdkReadyCallback = sdkReadyCallback,
                errorCallback = errorCallback,
                qqDataCallback = qqDataCallback,
                isManualInit = initOptions?.userAttributes != null,
                sdkStateHolder = this.sdkStateHolder
            )
        } else {
            // resetting because initialize can be called multiple times
            orchestrator.resetCallbacks(
                ::presentationCallback,
                rewardCallback,
                sdkReadyCallback,
                errorCallback = errorCallback,
                qqDataCallback = qqDataCallback
            )
        }
    }

    /**
     * Runs only on the main thread. initOptions and userIdentifier are overwritten before the
     * state is read, so a repeated call replaces them even when the SDK is already initialized.
     */
    private fun initializeOnMainThread(
        apiToken: String,
        userIdentifier: String,
        context: Context,
        rewardCallback: TRRewardCallback? = null,
        errorCallback: TRErrorCallback,
        sdkReadyCallback: TRSdkReadyCallback,
        qqDataCallback: TRQQDataCallback? = null,
        initOptions: TapInitOptions? = null
    ) {
        this.initOptions = initOptions
        this.userIdentifier = userIdentifier
        when (sdkStateHolder.getState()) {
            // Observers are registered only on a first start, so a later call never registers
            // them twice.
            SdkState.not_started_yet -> {
                LogUtils.internal("TRLog", "Initializing MinoLin SDK..")
                sdkStateHolder.setState(SdkState.initializing)
                // Registered only on a first start, like the observers below.
                ScreenONReceiver.register(context)

                // A context whose application context is not an Application fails the cast; this
                // is logged, and initialization carries on without these observers.
                try {
                    (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleObserver)
                    (context.applicationContext as Application).registerComponentCallbacks(lifecycleObserver)
                } catch (e: Exception) {
                    LogUtils.internal("TRLog", "Could not register ActivityLifecycleCallbacks: $e")
                }
                try {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
                } catch (e: Exception) {
                    LogUtils.internal("TRLog", "Could not addObserver to ProcessLifecycleOwner: $e")
                }

            }
            // A failed initialization keeps its observers, and its state stays failed here, so that
            // resetCallbacks in configure below sees it and retries.
            SdkState.initialization_failed -> {
                LogUtils.internal("TRLog", "Retrying MinoLin SDK initialization..")
            }
            // The ready callback fires at once, and configure below still swaps in the newly
            // passed callbacks.
            SdkState.initialized -> {
                LogUtils.internal("TRLog", "Already initialized.")
                sdkReadyCallback.onMinoLinSdkReady()
            }
            // Nothing more happens here, though configure still replaces the callbacks held by the
            // orchestrator.
            SdkState.initializing -> {
                LogUtils.internal("TRLog", "Initialization already in progress..")
            }
        }
        // The orchestrator receives the application context, not the activity.
        val applicationContext = context.applicationContext
        configure(
            apiToken,
            userIdentifier,
            applicationContext,
            rewardCallback,
            errorCallback,
            sdkReadyCallback,
            qqDataCallback
        )
    }

    /**
     * The application and the activity are stored on the calling thread before anything else. The
     * rest runs on the main thread: directly when the caller is already on it, otherwise through a
     * Main coroutine, so a background caller returns before initialization starts.
     */
    fun initialize(
        apiToken: String,
        userIdentifier: String,
        activity: Activity,
        rewardCallback: TRRewardCallback? = null,
        errorCallback: TRErrorCallback,
        sdkReadyCallback: TRSdkReadyCallback,
        qqDataCallback: TRQQDataCallback? = null,
        options: TapInitOptions? = null
    ) {
        application = activity.applicationContext
        activityWeakReference = WeakReference(activity)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initializeOnMainThread(
                apiToken,
                userIdentifier,
                activity,
                rewardCallback,
                errorCallback,
                sdkReadyCallback,
                qqDataCallback,
                options
            )
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                initializeOnMainThread(
                    apiToken,
                    userIdentifier,
                    activity,
                    rewardCallback,
                    errorCallback,
                    sdkReadyCallback,
                    qqDataCallback,
                    options
                )
            }
        }
    }

    /**
     * The field and header change at once, so sendUserAttributes accepts attributes right away.
     * The page is told later, after both waits; unlike the other tasks, the script is evaluated
     * even if orcaCanRespond is still false when the timeout ends.
     */
    fun setUserIdentifier(userIdentifier: String) {
        this.userIdentifier = userIdentifier
        headers["X-User-Identifier"] = userIdentifier
        CoroutineScope(Dispatchers.IO).launch {
            setUserIdentifierTask(userIdentifier)
        }
    }

    internal fun setOrchestratorWebViewCallback(callback: ((TRWebViewState) -> Unit)?) {
        orchestrator?.webViewCallback = callback
    }

    internal fun childWebViewMessage(): Message? {
        return orchestrator?.webViewMessage
    }

    /**
     * Returns false when no activity was stored, when it has been garbage collected or when it is
     * destroyed. For example, after the user leaves and the activity is destroyed, a dialog falls
     * back to startDialogActivityCallback.
     */
    private fun activityIsValid(): Boolean {
        return !(activityWeakReference == null || activityWeakReference?.get() == null || activityWeakReference?.get()?.isDestroyed == true)
    }

    /**
     * Does nothing when the init options are null or have no userAttributes.
     */
    internal fun runManualInitialization() {
        if (initOptions?.userAttributes != null) {
            val userAttributes = initOptions?.userAttributes?.let { JSONObject(it) }
            // The attributes are embedded in a single-quoted JavaScript string literal, so each
            // backslash and single quote is escaped to keep the literal closed and the JSON whole.
            // For example, {"n":"O'Neil"} becomes {"n":"O\'Neil"}.
            val formattedUserAttributes = userAttributes.toString().escapeJs()
            LogUtils.internal("TRLog", "Sending user attributes: $userAttributes")
            // Evaluated at once, without the waits that sendUserAttributesTask performs. A missing
            // clearPreviousAttributes becomes false.
            orchestrator?.evaluateJavascript("sendUserAttributes('$formattedUserAttributes', ${initOptions?.clearPreviousAttributes ?: false})")
        }
    }

    /**
     * The checks run in order: SDK state, network, then placement, and the first failure is
     * reported once. The initializing state passes, so a request made during startup is accepted
     * and checked again by showContentForPlacementTask once the waiting is over.
     */
    fun canShowContentForPlacement(
        tag: String,
        errorCallback: TRErrorCallback
    ): Boolean {
        if (sdkStateHolder.getState() == SdkState.not_started_yet || sdkStateHolder.getState() == SdkState.initialization_failed) {
            val error = TapErrorCodes.NOT_INITIALIZED
            errorCallback.onMinoLinDidError(
                TRError(error.code, error.errorMessage() + " -> [" + sdkStateHolder.getState() + "]")
            )
            LogUtils.e("TRLog", "canShowContentForPlacement: SDK Not Initialized -> [" + sdkStateHolder.getState() + "]")
            return false
        }
        application?.let {
            if (!ConnectionUtils.isOnline(it)) {
                val error = TapErrorCodes.NETWORK_ERROR
                errorCallback.onMinoLinDidError(
                    TRError(error.code, error.errorMessage())
                )
                LogUtils.e("TRLog", "canShowContentForPlacement: No internet connection")
                return false
            }

        }
        // A placement that comes back with its error set is forwarded to the caller unchanged.
        val placement = PlacementStorage.getPlacementByTag(tag)
        if (placement.error != null) {
            errorCallback.onMinoLinDidError(placement.error)
            LogUtils.e("TRLog", "canShowContentForPlacement: ${placement.error}")
            return false
        }
        return true
    }

    private fun presentContentWithConfiguration() {
        CoroutineScope(Dispatchers.Main).launch { presentContentWithConfigurationTask() }
    }

    /**
     * The same string is decoded twice. Once as TRConfiguration to choose the path, and, when it
     * has no webview, again as OfferEventConfiguration to get the layouts. For example,
     * {"portrait":{...}} with no webview sets portraitConfiguration and leaves
     * landscapeConfiguration null. Presentation then moves to the main thread.
     */
    private fun presentationCallback(configuration: String) {
        portraitConfiguration = null
        landscapeConfiguration = null
        this.configurationString = configuration
        currentOfferConfiguration = json.decodeFromString<TRConfiguration>(configuration)
        val offerEventConfiguration = if(currentOfferConfiguration?.webview != null) {
            null
        } else {
            json.decodeFromString<OfferEventConfiguration>(configurationString)
        }
        offerEventConfiguration?.let { config ->
            if (config.portrait != null) {
                portraitConfiguration = config.portrait
            }
            if (config.landscape != null) {
                landscapeConfiguration = config.landscape
            }
        }
        presentContentWithConfiguration()
    }

    // Starts the activity through SafeDK's ad click detection
    @JvmStatic
    fun safedk_Context_startActivity(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        // A null intent returns without starting anything. Otherwise the intent goes through
        // BrandSafetyUtils.detectAdClick before it is started.
        if (intent == null) {
            return
        }
        BrandSafetyUtils.detectAdClick(intent, "com.tapr")
        context.startActivity(intent)
    }

    /**
     * When the stored activity is alive, the dialog is drawn inside it through
     * TRDialogNonActivity, which is given startDialogActivityCallback, the same path used when
     * there is no valid activity. The instance is kept in trDialogNonActivity.
     */
    private fun startDialogActivity() {
        if (activityIsValid()) {
            activityWeakReference?.get()?.let { activity ->
                val trDialogNonActivity = TRDialogNonActivity(::startDialogActivityCallback)
                trDialogNonActivity.startFauxActivity(activity, portraitConfiguration, landscapeConfiguration)
                this.trDialogNonActivity = trDialogNonActivity
            }
        } else {
            startDialogActivityCallback()
        }
    }

    /**
     * Each layout that is present is added as an encoded JSON extra; a missing orientation is
     * simply left out. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
     * application context rather than from an activity.
     */
    private fun startDialogActivityCallback() {
        val intent = Intent(application, TRDialogActivity::class.java)
        portraitConfiguration?.let { configuration ->
            intent.putExtra(
                "portraitConfiguration",
                json.encodeToString<TRConfiguration>(configuration)
            )
        }
        landscapeConfiguration?.let { configuration ->
            intent.putExtra(
                "landscapeConfiguration",
                json.encodeToString<TRConfiguration>(configuration)
            )
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Does nothing while application is null, for example after quitAndCleanup.
        application?.let { safedk_Context_startActivity(it, intent) }
    }

    private fun startTRWebViewActivity() {
        // Receives the raw string rather than a re-encoded TRConfiguration.
        val intent = Intent(application, TRWebViewActivity::class.java)
        intent.putExtra("configuration", configurationString)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application?.let { safedk_Context_startActivity(it, intent) }
    }

    // Helper function to wait until orcaCanRespond is set to true or a timeout occurs
    private suspend fun waitUntilOrcaCanRespond() {
        // Checks every 100 ms, at most 200 times, and returns early once the flag is set. For
        // example, if the page is ready at 350 ms, the loop stops after four delays with 19600
        // remaining. A timeout does not throw; callers check the flag afterwards.
        var timeout = 20000 // max 20 seconds wait
        while (timeout > 0 && !orcaCanRespond) {
            delay(100)
            timeout -= 100
        }
        LogUtils.internal("TRLog", "orcaCanRespond: $orcaCanRespond. $timeout millis was remaining to wait.")
    }

    /**
     * Waits only while the state is initializing. not_started_yet and initialization_failed return
     * at once and are then reported by canShowContentForPlacement.
     */
    private suspend fun waitWhileInitializing() {
        var timeout = 20000  // max wait of 20 seconds
        while (timeout > 0 && sdkStateHolder.getState() == SdkState.initializing) {
            delay(100)
            timeout -= 100
        }
        LogUtils.internal("TRLog", "initialized: $timeout millis was remaining to wait.")
    }

    /**
     * Reports SERVICE_UNAVAILABLE when, after the waits, there is no page that can respond.
     */
    private fun orcaUnavailable(errorCallback: TRErrorCallback): Boolean {
        // Both are needed: an orchestrator that exists but is not ready, or a ready flag without
        // an orchestrator, is still unavailable.
        if (orchestrator != null && orcaCanRespond) {
            return false
        }
        val error = TapErrorCodes.SERVICE_UNAVAILABLE
        LogUtils.e("TRLog", error.errorMessage())
        errorCallback.onMinoLinDidError(TRError(error.code, error.errorMessage()))
        return true
    }

    private suspend fun showContentForPlacementTask(
        tag: String,
        errorCallback: TRErrorCallback,
        contentCallback: TRContentCallback?,
        placementMetadata: HashMap<String, Any>?
    ) {
        // A request made while initializing is checked again once the page has reported its
        // state and placements.
        waitWhileInitializing()
        if (!canShowContentForPlacement(tag, errorCallback)) {
            return
        }
        // Waits here only after the checks have passed, so a refused request fails without a
        // further delay of up to 20 seconds.
        waitUntilOrcaCanRespond()
        if (orcaUnavailable(errorCallback)) {
            return
        }
        // The placement is read again after the waits, since PlacementStorage may have changed
        // while the SDK was initializing.
        currentPlacement = PlacementStorage.getPlacementByTag(tag)
        // These callbacks are stored before the script runs, so the page's reply reaches this
        // request; a later request replaces them.
        orchestrator?.contentCallback = contentCallback
        orchestrator?.showContentForPlacementErrorCallback = errorCallback
        // Null metadata becomes {}. For example, level=3 is sent as '{"level":3}'. The tag is
        // escaped the same way so that it cannot break out of the literal.
        val metadata = JSONObject(placementMetadata ?: HashMap<String, Any>()).toString().escapeJs()
        orchestrator?.evaluateJavascript("showContentForPlacement('${tag.escapeJs()}', '$metadata')")
    }

    private suspend fun setUserIdentifierTask(userIdentifier: String) {
        waitWhileInitializing()
        waitUntilOrcaCanRespond()
        orchestrator?.evaluateJavascript("setUserIdentifier('${userIdentifier.escapeJs()}')")
    }

    private suspend fun sendUserAttributesTask(
        errorCallback: TRErrorCallback,
        formattedUserAttributes: String,
        clearPreviousAttributes: Boolean?
    ) {
        waitWhileInitializing()
        waitUntilOrcaCanRespond()
        if (orcaUnavailable(errorCallback)) {
            return
        }
        // Set before the script runs, so an error from the page reaches this call's callback.
        orchestrator?.sendUserAttributesErrorCallback = errorCallback
        orchestrator?.evaluateJavascript("sendUserAttributes('$formattedUserAttributes', ${clearPreviousAttributes ?: false})")
    }

    /**
     * Runs on the main thread, which presentContentWithConfiguration launches.
     */
    private fun presentContentWithConfigurationTask() {
        // A configuration with its own webview is the survey wall; any other is a dialog.
        if (currentOfferConfiguration?.webview != null) {
            startTRWebViewActivity()
        } else {
            startDialogActivity()
        }
    }

    fun sendUserAttributes(
        userAttributes: HashMap<String, Any>,
        clearPreviousAttributes: Boolean? = false,
        errorCallback: TRErrorCallback
    ) {
        // Builds the JSON before anything is checked; for example, a map with age=30 becomes
        // {"age":30}.
        val userAttributes = JSONObject(userAttributes)
        // Checked on the caller's thread, so a missing identifier is reported at once without any
        // waiting. setUserIdentifier or initialize must run first.
        if(userIdentifier.isEmpty()) {
            val error = TapErrorCodes.MISSING_USER_IDENTIFIER
            LogUtils.e("TRLog", error.errorMessage())
            errorCallback.onMinoLinDidError(
                TRError(error.code, error.errorMessage())
            )
            return
        }
        // Backslashes and single quotes are escaped for the same reason as in
        // runManualInitialization: the payload ends up inside a quoted JavaScript string.
        val formattedUserAttributes = userAttributes.toString().escapeJs()
        LogUtils.internal("TRLog", "Sending user attributes: $formattedUserAttributes")
        // The waits can take up to 20 seconds each, so the send runs off the calling thread.
        CoroutineScope(Dispatchers.IO).launch {
            sendUserAttributesTask(errorCallback, formattedUserAttributes, clearPreviousAttributes)
        }
    }
}
