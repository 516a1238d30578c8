/*
 * Robolectric tests of MinoLin's public calls: initialize and its retry after a failure, the
 * parameters passed to the orchestrator page, load errors, user attributes and identifier,
 * placement checks, and quitAndCleanup. The tests use the initialize, waitFor, request and errors
 * helpers. They assert on the SDK state, the errors collected through error callbacks, and the
 * script calls that ShadowOrchestratorPage records.
 */
package com.minolin.tapsdk

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.app.Activity
import android.net.ConnectivityManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.webkit.WebResourceError
import android.webkit.WebViewClient

import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.utils.TapErrorCodes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

import stubs.page.ShadowOrchestratorPage
import stubs.page.ShadowOrchestratorPage.Companion.DIALOG
import stubs.page.ShadowOrchestratorPage.Companion.SURVEY_WALL

class MinoLinTest : SdkTestSupport() {

    @Test
    fun initializeReportsReadyOnceThePageHasInitialized() {
        initialize()
        // The state is checked as soon as the helper returns, without waitFor.
        assertEquals(SdkState.initialized, MinoLin.sdkState())
        // The page was told the secret once it had initialized.
        assertTrue(ShadowOrchestratorPage.calls.contains("storeSecret('YOUR_SDK_SECRET')"))
    }

    @Test
    fun initializeWhenInitializedFiresReadyAtOnce() {
        initialize()
        var ready = false
        MinoLin.initialize("token", "user-1", activity, errorCallback = {}, sdkReadyCallback = { ready = true })
        // ready is checked right away, so the callback runs before initialize returns.
        assertTrue(ready)
    }

    /** An activity whose context can't make a WebView the first time, as when WebView is updating. */
    class FlakyWebViewActivity : Activity() {
        /**
         * The counter lives on the activity. Each getApplicationContext call makes a new wrapper,
         * yet only the first getResources across all of them throws.
         */
        var failures = 1
        override fun getApplicationContext(): Context = object : ContextWrapper(super.getApplicationContext()) {
            override fun getResources(): Resources {
                if (failures-- > 0) throw IllegalStateException("no WebView")
                return super.getResources()
            }
        }
    }

    @Test
    fun failedInitializationReportsServiceUnavailableAndTheNextInitializeRetries() {
        val flaky = Robolectric.buildActivity(FlakyWebViewActivity::class.java).setup().get()
        var ready = false
        MinoLin.initialize("token", "user-1", flaky, errorCallback = { errors.add(it) }, sdkReadyCallback = { ready = true })
        // The failure is reported synchronously: the state and the single error are checked
        // without waiting.
        assertEquals(SdkState.initialization_failed, MinoLin.sdkState())
        assertEquals(TapErrorCodes.SERVICE_UNAVAILABLE.code, errors.single().code)

        // failures is now 0, so the second attempt can build the WebView and reaches ready.
        MinoLin.initialize("token", "user-1", flaky, errorCallback = { errors.add(it) }, sdkReadyCallback = { ready = true })
        assertTrue(waitFor { ready })
        assertEquals(SdkState.initialized, MinoLin.sdkState())
    }

    @Test
    fun theCarrierAndTheUserIdentifierReachThePageWhole() {
        shadowOf(application.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("AT&T Mobile")
        // The identifier and the operator name hold characters that split query strings: a space,
        // & and =.
        initialize("a&b=c d")
        val url = shadowOf(MinoLin.orchestrator!!.orcaWebView!!).lastLoadedUrl
        // The parameters sit in the URL fragment. Putting a base URL in front lets Uri parse and
        // decode them as a query, which shows they were encoded whole.
        val parameters = Uri.parse("https://page.example/" + url.substringAfter("#"))
        assertEquals("a&b=c d", parameters.getQueryParameter("user_identifier"))
        assertEquals("AT&T Mobile", parameters.getQueryParameter("carrier"))
    }

    @Test
    fun onlyAPageThatFailsToLoadIsANetworkError() {
        initialize()
        val page = MinoLin.orchestrator!!.orcaWebView!!
        val client = shadowOf(page).webViewClient
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // A failed subresource, marked as not the main frame, is ignored.
        client.onReceivedError(page, request("${ShadowOrchestratorPage.ORCHESTRATOR_URL}logo.png", mainFrame = false), error)
        assertTrue(errors.isEmpty())
        // A failure of the orchestrator page itself reports NETWORK_ERROR.
        client.onReceivedError(page, request(ShadowOrchestratorPage.ORCHESTRATOR_URL), error)
        assertEquals(TapErrorCodes.NETWORK_ERROR.code, errors.single().code)
    }

    @Test
    fun userAttributesOfTheOptionsAreSentWhenThePageAsksForThem() {
        initialize(options = TapInitOptions(hashMapOf("name" to "O'Neil"), clearPreviousAttributes = true))
        // clearPreviousAttributes becomes the true second argument, and the apostrophe arrives
        // escaped for the single-quoted script.
        assertTrue(waitFor { ShadowOrchestratorPage.calls.contains("sendUserAttributes('{\"name\":\"O\\'Neil\"}', true)") })
    }

    @Test
    fun canShowContentForPlacementReportsEachReason() {
        assertFalse(MinoLin.canShowContentForPlacement(SURVEY_WALL) { errors.add(it) })
        // Before initialize, the check fails with NOT_INITIALIZED.
        assertEquals(TapErrorCodes.NOT_INITIALIZED.code, errors.last().code)

        initialize()
        assertTrue(MinoLin.canShowContentForPlacement(SURVEY_WALL) { errors.add(it) })
        assertTrue(MinoLin.canShowContentForPlacement(DIALOG) { errors.add(it) })
        assertFalse(MinoLin.canShowContentForPlacement("unknown") { errors.add(it) })
        assertEquals(TapErrorCodes.PLACEMENT_NOT_FOUND.code, errors.last().code)

        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        // Empty network capabilities on the active network make the device look offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertFalse(MinoLin.canShowContentForPlacement(SURVEY_WALL) { errors.add(it) })
        assertEquals(TapErrorCodes.NETWORK_ERROR.code, errors.last().code)
        // There are three errors in all, so the successful checks added none.
        assertEquals(3, errors.size)
    }

    @Test
    fun setUserIdentifierUpdatesTheHeaderAtOnceAndTellsThePage() {
        initialize()
        MinoLin.setUserIdentifier("user-2")
        // The header changes synchronously; the page call is waited for.
        assertEquals("user-2", MinoLin.headers["X-User-Identifier"])
        assertTrue(waitFor { ShadowOrchestratorPage.calls.contains("setUserIdentifier('user-2')") })
    }

    @Test
    fun sendUserAttributesSendsTheEscapedJson() {
        initialize()
        MinoLin.sendUserAttributes(hashMapOf("city" to "L'Aquila"), errorCallback = { errors.add(it) })
        assertTrue(waitFor { ShadowOrchestratorPage.calls.contains("sendUserAttributes('{\"city\":\"L\\'Aquila\"}', false)") })
        assertTrue(errors.isEmpty())
    }

    @Test
    fun sendUserAttributesWithoutAnIdentifierReportsIt() {
        // No initialize has run, so no user identifier is set, and the error is reported
        // synchronously.
        MinoLin.sendUserAttributes(hashMapOf("level" to 3), errorCallback = { errors.add(it) })
        assertEquals(TapErrorCodes.MISSING_USER_IDENTIFIER.code, errors.single().code)
    }

    @Test
    fun sendUserAttributesReportsServiceUnavailableWhenThePageCantTakeThem() {
        initialize()
        // The toggle is turned off after initialize and the page is navigated away, so the call is
        // neither delivered nor replayed.
        ShadowOrchestratorPage.featureToggles["retry_last_callback_on_restart"] = false
        MinoLin.orchestrator!!.orcaWebView!!.loadUrl("about:blank")
        MinoLin.sendUserAttributes(hashMapOf("level" to 3), errorCallback = { errors.add(it) })
        assertTrue(waitFor { errors.isNotEmpty() })
        assertEquals(TapErrorCodes.SERVICE_UNAVAILABLE.code, errors.single().code)
    }

    @Test
    fun quitAndCleanupDestroysTheWebViewsAndTheNextInitializeStartsAfresh() {
        initialize()
        val page = MinoLin.orchestrator!!.orcaWebView!!
        // quitAndCleanup destroys the WebView and resets the state and the orchestrator before it
        // returns.
        MinoLin.quitAndCleanup()
        assertTrue(shadowOf(page).wasDestroyCalled())
        assertEquals(SdkState.not_started_yet, MinoLin.sdkState())
        assertEquals(null, MinoLin.orchestrator)

        initialize("user-3")
        assertEquals(SdkState.initialized, MinoLin.sdkState())
        // A later initialize builds a different orchestrator WebView.
        assertTrue(MinoLin.orchestrator!!.orcaWebView !== page)
    }
}
