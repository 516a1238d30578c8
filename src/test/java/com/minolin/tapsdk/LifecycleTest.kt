/*
 * Robolectric tests for how MinoLin reacts to app and system events: the process going to the
 * background and back, memory trims, activity creation, host recreation, screen-on broadcasts and
 * a crashed WebView renderer. Each test checks the script calls that ShadowOrchestratorPage
 * records and the SDK state. A LocalServer receives remote event reports; it is set as the events
 * endpoint before each test and stopped after it.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.webkit.RenderProcessGoneDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner

import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.utils.RemoteEventLogger
import com.minolin.tapsdk.utils.TapErrorCodes

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import stubs.page.ShadowOrchestratorPage
import stubs.page.ShadowOrchestratorPage.Companion.DIALOG


class LifecycleTest : SdkTestSupport() {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server on a fresh
     * port.
     */
    private val server = LocalServer()

    @Before
    fun pointEventsAtLocalServer() {
        RemoteEventLogger.eventsUrl = server.url
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Counts exact matches only, so a test can tell how many times one script was called.
     */
    private fun callsOf(script: String) = ShadowOrchestratorPage.calls.count { it == script }

    @Test
    fun appLifecycleEventsReachThePage() {
        initialize()
        // The process going to the background and back, as Android reports it to ProcessLifecycleOwner.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // ON_RESUME first moves the registry up to resumed, so the ON_PAUSE that follows is a real
        // transition.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        process.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertTrue(waitFor { callsOf("appDidEnterBackground()") == 1 })
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The count is two because the first ON_RESUME also reported becoming active.
        assertTrue(waitFor { callsOf("appDidBecomeActive()") == 2 })

        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)
        // Two trims produce one warning, so only one of these levels reaches the page.
        assertTrue(waitFor { callsOf("outOfMemoryWarning()") == 1 })

        // The count is taken first because earlier activities may already have caused the call.
        // Creating any new activity adds exactly one more storeSecret call.
        val secrets = callsOf("storeSecret('YOUR_SDK_SECRET')")
        Robolectric.buildActivity(Activity::class.java).create()
        assertTrue(waitFor { callsOf("storeSecret('YOUR_SDK_SECRET')") == secrets + 1 })
    }

    @Test
    fun dialogFollowsTheHostActivityThroughRecreationAndClosesWhenItGoes() {
        initialize()
        show(DIALOG)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val first = ShadowDialog.getLatestDialog()

        // Recreating the host replaces the dialog with a new, showing one, and no dismissal is
        // reported.
        host.recreate()
        idle()
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second !== first && second.isShowing)
        assertFalse(first.isShowing)
        assertFalse(events.contains("dismissed $DIALOG"))

        // Destroying the host for good dismisses the dialog and clears the dialog reference.
        host.pause().stop().destroy()
        assertTrue(waitFor { events.contains("dismissed $DIALOG") })
        assertFalse(second.isShowing)
        assertNull(MinoLin.trDialogNonActivity)
    }

    @Test
    fun screenOnRestartsOnlyADeadPage() {
        initialize()
        val page = MinoLin.orchestrator!!.orcaWebView!!
        // While the page is alive, screen-on leaves the state as it is and sends no report.
        application.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle()
        assertEquals(SdkState.initialized, MinoLin.sdkState())
        assertTrue(server.requests.isEmpty())

        // Once the page has navigated away to about:blank, the next screen-on restarts it. A
        // report naming the receiver reaches the server and the orchestrator URL is loaded again.
        page.loadUrl("about:blank")
        application.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        assertTrue(waitFor { server.requests.isNotEmpty() })
        assertTrue(server.requests.single().body.contains("ScreenONReceiver.onReceive"))
        assertTrue(waitFor { shadowOf(page).lastLoadedUrl.startsWith(ShadowOrchestratorPage.ORCHESTRATOR_URL) })
        assertTrue(waitFor { MinoLin.sdkState() == SdkState.initialized })
    }

    private fun killRenderer() {
        val page = MinoLin.orchestrator!!.orcaWebView!!
        // A crash detail for a gone renderer. onRenderProcessGone must return true, and the
        // WebView must be destroyed and dropped from the orchestrator.
        val gone = object : RenderProcessGoneDetail() {
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 0
        }
        assertTrue(shadowOf(page).webViewClient.onRenderProcessGone(page, gone))
        assertTrue(shadowOf(page).wasDestroyCalled())
        assertNull(MinoLin.orchestrator!!.orcaWebView)
    }

    @Test
    fun afterTheRendererIsGoneTheNextCallRestartsThePageAndIsReplayed() {
        initialize()
        killRenderer()
        // The first call after the crash restarts the page and is replayed to it, with no error
        // reported.
        MinoLin.sendUserAttributes(hashMapOf("level" to 4), errorCallback = { errors.add(it) })
        assertTrue(waitFor { ShadowOrchestratorPage.calls.contains("sendUserAttributes('{\"level\":4}', false)") })
        assertEquals(SdkState.initialized, MinoLin.sdkState())
        assertTrue(errors.isEmpty())
    }

    @Test
    fun withTheRetryToggleOffTheQueuedCallsErrorCallbackFires() {
        // The toggle is set before initialize so it is already in place when the page starts. With
        // it off, the queued call fails with SERVICE_UNAVAILABLE and never reaches the page.
        ShadowOrchestratorPage.featureToggles["retry_last_callback_on_restart"] = false
        initialize()
        killRenderer()
        MinoLin.sendUserAttributes(hashMapOf("level" to 4), errorCallback = { errors.add(it) })
        assertTrue(waitFor { errors.isNotEmpty() })
        assertEquals(TapErrorCodes.SERVICE_UNAVAILABLE.code, errors.single().code)
        assertFalse(ShadowOrchestratorPage.calls.any { it.startsWith("sendUserAttributes") })
    }
}
