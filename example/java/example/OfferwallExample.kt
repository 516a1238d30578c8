/*
 * Walks through the SDK's public calls in one Robolectric run and prints what each one yields. It
 * fakes an online network and a host activity, then initializes MinoLin and waits for ready. It
 * shows a survey wall as a started activity and a dialog over the host, sends user attributes and
 * quits. It then asks three times for notification permission, reloads privacy settings from
 * storage, reads device info with a set battery level and feeds a video tracking delegate. Each
 * asynchronous step waits with runUntil, which idles the main looper so that posted callbacks run.
 */
package example

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Looper
import android.view.KeyEvent

import com.draratix.android.sdk.tracking.EventTracker
import com.draratix.android.sdk.tracking.VideoTrackingDelegate
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.callback.TRContentCallback
import com.minolin.tapsdk.callback.TRErrorCallback
import com.quavavex.NativeNotifications
import com.tapjoy.TJDeviceInfo
import com.tapjoy.TJPrivacyPolicy
import com.tapjoy.TJStatus

import kotlinx.coroutines.runBlocking

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

import stubs.page.ShadowOrchestratorPage

/**
 * The example: it plays the host app, Robolectric plays Android and ShadowOrchestratorPage plays
 * the orchestrator page. Started by the README's example command, not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class OfferwallExample {
    /**
     * Robolectric's application; its shadow records the activities the SDK starts and the network
     * state set below.
     */
    private val application: Application = RuntimeEnvironment.getApplication()

    /** Lets Android's main thread run until the condition holds. */
    private fun runUntil(condition: () -> Boolean) {
        // Gives up after 10 seconds without failing, so a condition that never holds lets the run
        // go on with whatever state it reached.
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            // Idling runs every task posted to the main looper so far; the short sleep gives
            // background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle after the loop, so tasks posted by the step that made the condition true,
        // or that arrived at the timeout, still run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Android starting the activity the SDK asked for. */
    private fun startRequestedActivity(): Activity {
        // The SDK asks for the activity asynchronously, so this waits until the shadow application
        // has recorded the start; nextStartedActivity then takes the intent off that queue.
        runUntil { shadowOf(application).peekNextStartedActivity() != null }
        val intent = shadowOf(application).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        println("Android starts ${screen.simpleName}")
        // setup drives the activity through create, start and resume, as Android would.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun run() {
        // The device is online.
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        // Marks the active network as having internet capability, so a connectivity check through
        // ConnectivityManager sees the device online.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        // A plain Activity stands in for the host app's screen; the dialog placement later draws
        // over it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val printError = TRErrorCallback { println("error: ${it.code} ${it.description}") }
        // The content callbacks append to log, and later steps wait for a given entry, because
        // reports reach the main looper only while runUntil idles it.
        val log = mutableListOf<String>()
        val content = object : TRContentCallback {
            override fun onMinoLinContentShown(placementTag: String) {
                log.add("shown $placementTag").also { println("content shown: $placementTag") }
            }

            override fun onMinoLinContentDismissed(placementTag: String) {
                log.add("dismissed $placementTag").also { println("content dismissed: $placementTag") }
            }
        }

        println("== offerwall SDK")
        // Set from sdkReadyCallback; nothing is shown until runUntil has seen it become true.
        var ready = false
        MinoLin.initialize(
            "example-token", "player-42", host,
            rewardCallback = { println("reward: $it") },
            errorCallback = printError,
            sdkReadyCallback = { ready = true; println("SDK ready") },
            qqDataCallback = { println("QQ data: $it") }
        )
        runUntil { ready }

        // Asks about a listed placement and about an unknown tag, and prints both answers side by
        // side.
        println("can show '${ShadowOrchestratorPage.SURVEY_WALL}': " +
            MinoLin.canShowContentForPlacement(ShadowOrchestratorPage.SURVEY_WALL, printError))
        println("can show 'no-such-tag': " + MinoLin.canShowContentForPlacement("no-such-tag", printError))

        // This placement opens in its own activity, and the next line plays Android starting it.
        MinoLin.showContentForPlacement(ShadowOrchestratorPage.SURVEY_WALL, content, errorCallback = printError)
        val wall = startRequestedActivity()
        // Waits for the page's shown report before the user acts.
        runUntil { "shown ${ShadowOrchestratorPage.SURVEY_WALL}" in log }
        println("the user presses back on the survey wall")
        // Back is sent straight to the activity; the loop below then waits for the activity to
        // start finishing.
        wall.onBackPressed()
        runUntil { wall.isFinishing }
        println("survey wall finished: ${wall.isFinishing}")

        // This placement opens as a dialog over the host instead of an activity, so this step
        // waits for a showing dialog.
        MinoLin.showContentForPlacement(ShadowOrchestratorPage.DIALOG, content, errorCallback = printError)
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val size = dialog.window!!.attributes
        // The window attributes hold the pixel size and offset that TRDialogNonActivity.showDialog
        // computed from the frame in dp times the density.
        println("dialog over ${host.javaClass.simpleName}: ${size.width}x${size.height} px at ${size.x},${size.y}")
        println("the user presses back on the dialog")
        // The dialog's key listener acts only on a key-up of back; in the default close-button
        // state it cancels the dialog, and cancelling runs closeDialog.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // The dismissed entry comes from the page's report, so it is awaited here rather than
        // checked at once.
        runUntil { "dismissed ${ShadowOrchestratorPage.DIALOG}" in log }
        println("dialog showing: ${dialog.isShowing}")

        MinoLin.setUserIdentifier("player-43")
        // The name holds an apostrophe, so the printed page calls show how such a value arrives.
        MinoLin.sendUserAttributes(hashMapOf("level" to 7, "name" to "O'Neil"), errorCallback = printError)
        // Waits until the stub page has recorded the attributes call, then prints each set and
        // send call it received, in order.
        runUntil { ShadowOrchestratorPage.calls.any { it.startsWith("sendUserAttributes") } }
        ShadowOrchestratorPage.calls.filter { it.startsWith("set") || it.startsWith("send") }.forEach { println("page got: $it") }
        MinoLin.quitAndCleanup()
        println("after quitAndCleanup, sendUserAttributes:")
        // This call comes after quitAndCleanup, so any error it produces goes to printError.
        MinoLin.sendUserAttributes(hashMapOf("level" to 8), errorCallback = printError)

        println("== NativeNotifications")
        // Three asks in a row show how the asked count grows and whether an ask opens a settings
        // screen instead of requesting the permission.
        repeat(3) {
            NativeNotifications.AskForNotificationsPermission(host)
            val asked = shadowOf(host).lastRequestedPermission?.requestedPermissions?.joinToString()
            val count = NativeNotifications.GetPostNotificationsPermissionAskedCount(host)
            // Drains every activity started since the last ask and keeps the last one whose action
            // names a settings screen; draining stops one ask's intent from being counted again on
            // the next.
            val settings = generateSequence { shadowOf(host).nextStartedActivity }.lastOrNull { it.action?.contains("SETTINGS") == true }
            println("ask ${it + 1}: asked count $count, " + (settings?.let { "opened ${it.action}" } ?: "requested $asked"))
        }
        println("granted: " + NativeNotifications.IsPostNotificationsPermissionGranted(host) +
            ", can ask respectfully: " + NativeNotifications.CanAskForNotificationsPermissionRespectfully(host, host))

        println("== TJPrivacyPolicy")
        val policy = TJPrivacyPolicy.getInstance()
        policy.syncWithStorage(host)
        policy.setSubjectToGDPR(TJStatus.TRUE)
        policy.setUserConsent(TJStatus.FALSE)
        policy.setUSPrivacy("1YNN")
        // With the held instance cleared, the reloaded policy syncs from storage, so the printed
        // values reflect what was stored rather than the object just changed.
        TJPrivacyPolicy.instance = null
        val reloaded = TJPrivacyPolicy.getInstance().also { it.syncWithStorage(host) }
        println("reloaded: gdpr ${reloaded.subjectToGDPR}, consent ${reloaded.userConsent}, " +
            "below consent age ${reloaded.belowConsentAge}, us privacy ${reloaded.usPrivacy}")

        println("== TJDeviceInfo")
        // Sets the shadow battery capacity to 64 percent, so getBatteryLevel has a known value to
        // read.
        shadowOf(host.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64)
        println("battery ${TJDeviceInfo.getBatteryLevel(host)}, brightness ${TJDeviceInfo.getBrightness(host)}, " +
            "layout size ${TJDeviceInfo.getDeviceScreenLayoutSize(host)}, dpi ${TJDeviceInfo.getScreenDPI(host)}, " +
            "${TJDeviceInfo.getScreenWidth(host)}x${TJDeviceInfo.getScreenHeight(host)} px, " +
            "theme ${TJDeviceInfo.getTheme(host)}, volume ${TJDeviceInfo.getVolume(host)}")

        println("== VideoTrackingDelegate")
        val delegate = VideoTrackingDelegate()
        val tracker = object : EventTracker {
            override fun onStart() = println("tracker: start")
            override fun onQuartile25() = println("tracker: first quartile")
            override fun onMidpoint() = println("tracker: midpoint")
            override fun onQuartile75() = println("tracker: third quartile")
            override fun onProgress(seconds: Long) = println("tracker: ${seconds}s")
            override fun onViewable() = println("tracker: viewable")
            override fun onNonViewable() = println("tracker: not viewable")
            override fun onView() = println("tracker: view")
            override fun onImpression() = println("tracker: impression")
            override fun onComplete() = println("tracker: complete")
            override fun onClose() = println("tracker: close")
            override fun onSkip() = println("tracker: skip")
            override fun onPause() = println("tracker: pause")
            override fun onResume() = println("tracker: resume")
            override fun onClick() = println("tracker: click")
        }
        // The listener methods suspend, so they run inside runBlocking on this thread.
        runBlocking {
            delegate.addTracker(tracker)
            // Impression is reported twice here and complete twice below, so the output shows how
            // repeats are treated.
            delegate.onImpression()
            delegate.onImpression()
            // Against a duration of 4000, the positions are 0%, 37.5%, 65%, 77.5% and 97.5%, so
            // 1500, 2600 and 3100 each pass one more quarter mark.
            for (position in listOf(0L, 1500L, 2600L, 3100L, 3900L)) delegate.onProgress(4000, position)
            delegate.onComplete()
            delegate.onComplete()
        }
    }
}
