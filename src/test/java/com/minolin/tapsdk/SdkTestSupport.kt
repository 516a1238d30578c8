/*
 * Base for Robolectric tests of MinoLin. Before each test it clears the page stub's recorded
 * calls, resets the retry toggle the stub page sends, starts a host activity and marks the default
 * network as having internet. After each test it calls MinoLin.quitAndCleanup and drains the main
 * looper. Subclasses call initialize first, which blocks until the SDK is ready. They then drive
 * placements with show and assert on what the SDK reported into errors and events.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest

import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.models.TRError

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

import stubs.page.ShadowOrchestratorPage

/**
 * Starts each test with a live host activity and a page that sent nothing yet, and ends it with
 * MinoLin cleaned up, as an app leaving would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class SdkTestSupport {
    protected val application: Application = RuntimeEnvironment.getApplication()
    protected lateinit var host: ActivityController<Activity>
    protected lateinit var activity: Activity
    /**
     * Gets TRError values from both the errorCallback given to initialize and the one given to
     * show.
     */
    protected val errors = mutableListOf<TRError>()
    /**
     * One shared list for every callback kind, as strings such as "shown survey-wall" or "reward
     * …", so a test can assert the order across kinds.
     */
    protected val events = mutableListOf<String>()
    protected val content = object : TRContentCallback {
        override fun onMinoLinContentShown(placementTag: String) {
            events.add("shown $placementTag")
        }

        override fun onMinoLinContentDismissed(placementTag: String) {
            events.add("dismissed $placementTag")
        }
    }

    @Before
    fun startHost() {
        ShadowOrchestratorPage.calls.clear()
        // Reset each time because the toggle map lives in the stub's companion object and outlives
        // a single test. The page reads it only after loading, so a test may still change it
        // before calling initialize.
        ShadowOrchestratorPage.featureToggles["retry_last_callback_on_restart"] = true
        host = Robolectric.buildActivity(Activity::class.java).setup()
        activity = host.get()
        // Robolectric's default network has no capabilities; the device is online here.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    @After
    fun cleanUp() {
        MinoLin.quitAndCleanup()
        // Runs whatever the cleanup posted to the main looper, so it finishes inside this test
        // instead of spilling into the next.
        idle()
    }

    protected fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds, while the SDK's background work goes on. */
    protected fun waitFor(condition: () -> Boolean): Boolean {
        // The cap is 10 seconds, polled every 5 ms with the looper drained each pass. On timeout
        // this returns false rather than throwing, and the caller decides.
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(5)
        }
        // One more drain and check, so a condition that came true during the last sleep is still
        // seen.
        idle()
        return condition()
    }

    protected fun initialize(userIdentifier: String = "user-1", options: TapInitOptions? = null) {
        var ready = false
        MinoLin.initialize(
            "token", userIdentifier, activity,
            rewardCallback = { events.add("reward $it") },
            errorCallback = { errors.add(it) },
            sdkReadyCallback = { ready = true },
            qqDataCallback = { events.add("qq $it") },
            options = options
        )
        // Ready alone is not enough; orcaCanRespond must also be true. Throws
        // IllegalStateException with "no ready callback" if both don't hold within the 10 seconds.
        check(waitFor { ready && MinoLin.orcaCanRespond }) { "no ready callback" }
    }

    /**
     * A fake GET request with a user gesture, no redirect and no headers. It counts as a
     * main-frame load unless mainFrame is false.
     */
    protected fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    protected fun show(tag: String) {
        // Uses the shared content callback, so shown and dismissed notices land in events.
        MinoLin.showContentForPlacement(tag, content, errorCallback = { errors.add(it) })
    }
}
