/*
 * Robolectric tests for how placements are presented. The survey wall appears as TRWebViewActivity
 * with its toolbar, and the dialog placement is drawn over the host activity or, when no host is
 * alive, through TRDialogActivity. Robolectric records activity starts without launching them, so
 * each test calls show, takes the recorded start with startedIntent and builds that activity by
 * hand. Tests act as the page through the script interfaces registered on the WebViews. They
 * assert on recorded events, errors, page calls and WebView shadows.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.Toolbar

import com.minolin.tapsdk.callback.TRJSInterface
import com.minolin.tapsdk.callback.TRSurveyInterface
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.utils.TapErrorCodes
import com.minolin.tapsdk.webview.TRDialogActivity
import com.minolin.tapsdk.webview.TRSimpleWebView
import com.minolin.tapsdk.webview.TRWebViewActivity

import kotlinx.serialization.json.Json

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

import stubs.page.ShadowOrchestratorPage
import stubs.page.ShadowOrchestratorPage.Companion.DIALOG
import stubs.page.ShadowOrchestratorPage.Companion.SURVEY_WALL

class ContentTest : SdkTestSupport() {

    /**
     * Waits until show has recorded an activity start, then takes that start off the application's
     * queue, so the next call sees only later starts. It fails with "nothing started" if no start
     * arrives.
     */
    private fun startedIntent(): Intent {
        check(waitFor { shadowOf(application).peekNextStartedActivity() != null }) { "nothing started" }
        return shadowOf(application).nextStartedActivity
    }

    /**
     * setup drives the built activity through create, start and resume, so the wall is on screen
     * when returned. Callers keep the controller to push it through later lifecycle steps.
     */
    private fun openSurveyWall(): ActivityController<TRWebViewActivity> {
        initialize()
        show(SURVEY_WALL)
        return Robolectric.buildActivity(TRWebViewActivity::class.java, startedIntent()).setup()
    }

    /**
     * Looks up the object the orchestrator WebView exposes to scripts as Android, so a test can
     * call it as the loaded page would. Each read looks it up again and so follows a replaced
     * orchestrator.
     */
    private val page: TRJSInterface
        get() = shadowOf(MinoLin.orchestrator!!.orcaWebView!!).getJavascriptInterface("Android") as TRJSInterface

    @Test
    fun surveyWallOpensAndBackClosesItWithAReward() {
        val wall = openSurveyWall().get()
        assertTrue(waitFor { events.contains("shown $SURVEY_WALL") })
        val toolbar = toolbarOf(wall)
        assertEquals("Surveys", toolbar.title)
        assertEquals(2, endButtons(toolbar))
        // toInt wraps the unsigned ARGB literal into the signed int that ColorDrawable.getColor
        // returns.
        assertEquals(0xFF1565C0.toInt(), (toolbar.background as ColorDrawable).color)
        // The page's child window is the survey WebView.
        assertTrue(MinoLin.orchestrator!!.surveyWebView!!.parent != null)
        // The orientation is checked only after the looper idles, so any work posted during setup
        // has run.
        idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, wall.requestedOrientation)

        wall.onBackPressed()
        assertTrue(waitFor { wall.isFinishing })
        // After back, the expected order is shown, dismissed, then the reward and qq payloads,
        // each carrying the placement tag as JSON.
        assertEquals(
            listOf("shown $SURVEY_WALL", "dismissed $SURVEY_WALL",
                "reward {\"placement_tag\":\"$SURVEY_WALL\",\"amount\":100,\"currency\":\"coins\"}",
                "qq {\"placement_tag\":\"$SURVEY_WALL\",\"completed\":true}"),
            events
        )
    }

    /**
     * Relies on the layout: the content view's first child is a container whose first child is the
     * Toolbar. Any other arrangement fails the cast.
     */
    private fun toolbarOf(wall: Activity) =
        (wall.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as Toolbar

    /** The reload and rotate buttons sit at the toolbar's end. */
    private fun endButtons(toolbar: Toolbar) = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
        .count { it is ImageButton && (it.layoutParams as Toolbar.LayoutParams).gravity == Gravity.END }

    @Test
    fun aSurveyWallClosedAfterABackgroundStillReleasesItsWebView() {
        // The WebView must still be released after a background round trip: state is saved, and
        // the activity stops, restarts and resumes before back is pressed. The WebView is checked
        // only after the final destroy.
        val controller = openSurveyWall()
        val survey = MinoLin.orchestrator!!.surveyWebView!!
        // The result is ignored; this only waits until the page has reported its first event.
        waitFor { events.isNotEmpty() }
        controller.pause().saveInstanceState(Bundle()).stop().restart().resume()
        controller.get().onBackPressed()
        assertTrue(waitFor { controller.get().isFinishing })
        controller.pause().stop().destroy()
        assertTrue(shadowOf(survey).wasDestroyCalled())
        assertNull(MinoLin.orchestrator!!.surveyWebView)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletsGetNoRotateButtonAndNoPortraitLock() {
        val wall = openSurveyWall().get()
        idle()
        // The sw600dp qualifier makes the device report a tablet-sized smallest width, and the
        // end-button count drops from two to one.
        assertEquals(1, endButtons(toolbarOf(wall)))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, wall.requestedOrientation)
    }

    @Test
    fun surveyWallControls() {
        val wall = openSurveyWall().get()
        val survey = MinoLin.orchestrator!!.surveyWebView!!
        waitFor { events.isNotEmpty() }

        // The page can ask that back abandons the survey; the abandon dialog then asks first.
        page.webViewState("ShowAbandonButton")
        // Idling lets the state message from the page take effect before back is pressed.
        idle()
        wall.onBackPressed()
        // Back now shows an AlertDialog instead of finishing the wall. Its positive button
        // destroys the survey WebView.
        val abandon = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Your answers will be lost.", shadowOf(abandon).message)
        abandon.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { shadowOf(survey).wasDestroyCalled() })

        // Offer links the survey page hands over open outside.
        val surveyPage = shadowOf(survey).getJavascriptInterface("Android") as TRSurveyInterface
        surveyPage.openOffer("https://offers.example/o/1")
        // The start is read without waiting, so openOffer starts the ACTION_VIEW intent
        // synchronously.
        val offer = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, offer.action)
        assertEquals("https://offers.example/o/1", offer.dataString)
    }

    @Test
    fun offerRouterUrlsGetTheSecurityToken() {
        openSurveyWall()
        val survey = MinoLin.orchestrator!!.surveyWebView!!
        // The client is called directly, as the WebView would call it for a navigation. A true
        // result means the client loaded a rewritten URL itself.
        val client = shadowOf(survey).webViewClient

        // added
        assertTrue(client.shouldOverrideUrlLoading(survey, request("https://s.example/router/offers?a=1")))
        // When the token pair is missing, it is appended after the existing query, timestamp
        // first.
        assertEquals("https://s.example/router/offers?a=1&sec_timestamp=1700000000&sec_token=tok-1", shadowOf(survey).lastLoadedUrl)
        // replaced
        assertTrue(client.shouldOverrideUrlLoading(survey, request("https://s.example/router/offers?sec_token=old&sec_timestamp=1700000000")))
        // Existing sec_ parameters keep their order, and only the token value changes.
        assertEquals("https://s.example/router/offers?sec_token=tok-1&sec_timestamp=1700000000", shadowOf(survey).lastLoadedUrl)
        // unchanged: no reload of the same URL, which the WebView then loads itself
        assertFalse(client.shouldOverrideUrlLoading(survey, request("https://s.example/router/offers?sec_token=tok-1&sec_timestamp=1700000000")))
        // other URLs are left alone
        assertFalse(client.shouldOverrideUrlLoading(survey, request("https://s.example/other")))
        // lastLoadedUrl still holds the replaced URL, so neither of the two false answers loaded
        // anything.
        assertEquals("https://s.example/router/offers?sec_token=tok-1&sec_timestamp=1700000000", shadowOf(survey).lastLoadedUrl)
    }

    @Test
    fun reloadAndRedirectReports() {
        val wall = openSurveyWall().get()
        val survey = MinoLin.orchestrator!!.surveyWebView!!
        // The URL holds an apostrophe and a newline, which would break a single-quoted script
        // string. onPageFinished is called by hand because the shadow WebView does not fire it.
        survey.loadUrl("https://s.example/it's\nnew")
        shadowOf(survey).webViewClient.onPageFinished(survey, survey.url)
        // The URL is escaped for the single-quoted script.
        assertTrue(waitFor { ShadowOrchestratorPage.calls.contains("handleSurveyWallRedirect('https://s.example/it\\'s\\nnew', 'null', 'null')") })

        // Takes the first end-aligned ImageButton as reload, so this relies on the reload button
        // coming before the other end button.
        val reload = (0 until toolbarOf(wall).childCount).map { toolbarOf(wall).getChildAt(it) }
            .first { it is ImageButton && (it.layoutParams as Toolbar.LayoutParams).gravity == Gravity.END }
        reload.performClick()
        // A plain page reloads through WebView.reload.
        assertEquals(1, shadowOf(survey).reloadInvocations)
        // An offer router page reloads with its token instead.
        survey.loadUrl("https://s.example/router/offers")
        reload.performClick()
        // The count stays at 1: on an offer router URL the button loads the URL with sec_token
        // added instead of calling reload.
        assertEquals(1, shadowOf(survey).reloadInvocations)
        assertTrue(shadowOf(survey).lastLoadedUrl.contains("sec_token=tok-1"))
    }

    @Test
    fun dialogIsDrawnOverTheHostActivityAndBackClosesIt() {
        initialize()
        show(DIALOG)
        // The dialog shows only some time after show, so the test waits for it.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's context wraps the host activity, so the dialog belongs to that activity and
        // not to a new one.
        assertEquals(activity, (dialog.context as ContextWrapper).baseContext)
        val density = Resources.getSystem().displayMetrics.density
        // The frame is given in dp and converted with the system density, then truncated. At
        // density 2 this is 640 by 800 pixels.
        assertEquals((320 * density).toInt(), dialog.window!!.attributes.width)
        assertEquals((400 * density).toInt(), dialog.window!!.attributes.height)
        assertTrue(waitFor { events.contains("shown $DIALOG") })
        // A touch outside the dialog cancels it as well.
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside)

        // A single key-up back event is enough to dismiss the dialog.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(waitFor { events.contains("dismissed $DIALOG") })
        assertFalse(dialog.isShowing)
        // Closing clears both the dialog reference and the orchestrator's dialog WebView.
        assertNull(MinoLin.trDialogNonActivity)
        assertNull(MinoLin.orchestrator!!.dialogWebView)
    }

    @Test
    fun dialogBackAsksToAbandonWhenThePageSaysSo() {
        initialize()
        show(DIALOG)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        page.webViewState("ShowAbandonButton")
        idle()
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // With the abandon state set, back leaves the dialog up and shows the confirmation
        // instead. Only the confirmation's positive button closes the dialog.
        assertTrue(dialog.isShowing)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { events.contains("dismissed $DIALOG") })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dialogWithoutWidthOrHeightReportsAMissingAttribute() {
        initialize()
        show(DIALOG)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The shown dialog is cancelled first. Then the page presents a portrait frame with a
        // width but no height.
        ShadowDialog.getLatestDialog().cancel()
        page.presentContent("""{"portrait":{"webview":{"frame":{"width":300}}}}""")
        assertTrue(waitFor { errors.isNotEmpty() })
        // single also checks that exactly one error was reported.
        assertEquals(TapErrorCodes.MISSING_ATTRIBUTE.code, errors.single().code)
    }

    @Test
    fun withoutALiveActivityTheDialogActivityShowsIt() {
        initialize()
        // Finishing the test activity leaves no live host, so show is expected to start
        // TRDialogActivity.
        activity.finish()
        show(DIALOG)
        val intent = startedIntent()
        assertEquals(TRDialogActivity::class.java.name, intent.component!!.className)
        val dialogActivity = Robolectric.buildActivity(TRDialogActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog is showing once the built activity's setup returns, with no wait.
        assertTrue(dialog.isShowing)
        assertTrue(waitFor { events.contains("shown $DIALOG") })

        // Legal links open in TRSimpleWebView.
        val dialogWebView = MinoLin.orchestrator!!.dialogWebView!!
        // The return value is not checked. The test expects only that the legal URL starts
        // TRSimpleWebView from the dialog activity.
        shadowOf(dialogWebView).webViewClient.shouldOverrideUrlLoading(dialogWebView, request("https://www.sdk-vendor.example/legal/terms"))
        val legal = shadowOf(dialogActivity).nextStartedActivity
        assertEquals(TRSimpleWebView::class.java.name, legal.component!!.className)
        val simple = Robolectric.buildActivity(TRSimpleWebView::class.java, legal).setup().get()
        // TRSimpleWebView's content is a bare WebView, loaded with the URL the intent passed.
        val simpleWebView = simple.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals("https://www.sdk-vendor.example/legal/terms", shadowOf(simpleWebView).lastLoadedUrl)
    }

    @Test
    fun aDialogActivityFinishedAfterABackgroundClosesTheDialogAndReleasesItsWebView() {
        initialize()
        activity.finish()
        show(DIALOG)
        val controller = Robolectric.buildActivity(TRDialogActivity::class.java, startedIntent()).setup()
        val dialogWebView = MinoLin.orchestrator!!.dialogWebView!!
        assertTrue(waitFor { events.contains("shown $DIALOG") })
        // The same background round trip as for the survey wall, except that the activity is
        // finished directly rather than by back.
        controller.pause().saveInstanceState(Bundle()).stop().restart().resume()
        controller.get().finish()
        controller.pause().stop().destroy()
        // Destroying the finished activity dismisses the dialog and releases its WebView.
        assertTrue(waitFor { events.contains("dismissed $DIALOG") })
        assertTrue(shadowOf(dialogWebView).wasDestroyCalled())
        assertNull(MinoLin.orchestrator!!.dialogWebView)
    }

    @Test
    fun aConfigurationWithoutOneOrientationDropsThePreviousOffersOne() {
        initialize()
        // With the host destroyed, each presentContent below is expected to start an activity,
        // which startedIntent picks up.
        host.destroy()
        page.presentContent(ShadowOrchestratorPage.PLACEMENTS[DIALOG]!!)
        // The first intent, built from the DIALOG entry of PLACEMENTS, has a
        // landscapeConfiguration extra.
        assertTrue(startedIntent().hasExtra("landscapeConfiguration"))
        page.presentContent("""{"portrait":{"webview":{"frame":{"width":300,"height":200}}}}""")
        val intent = startedIntent()
        // A portrait-only configuration must not carry over the earlier landscape extra.
        assertFalse(intent.hasExtra("landscapeConfiguration"))
        // The portrait extra is JSON that decodes back into TRConfiguration, with the 200 height
        // intact.
        val portrait = Json.decodeFromString<TRConfiguration>(intent.getStringExtra("portraitConfiguration")!!)
        assertEquals(200f, portrait.webview!!.frame!!.height)
        // A configuration with its own webview is the survey wall.
        page.presentContent(ShadowOrchestratorPage.PLACEMENTS[SURVEY_WALL]!!)
        assertEquals(TRWebViewActivity::class.java.name, startedIntent().component!!.className)
    }
}
