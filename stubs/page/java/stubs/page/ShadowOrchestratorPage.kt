// Stand-in for the SDK vendor's orchestrator page, which can't be had here, and for the JavaScript
// that Robolectric's WebView doesn't run. It plays the page for the orchestrator WebView only (the
// one whose "Android" object is a TRJSInterface); every other WebView behaves as Robolectric's.
// Registered for the tests and the example in robolectric.properties.
package stubs.page

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebView

import com.minolin.tapsdk.callback.TRJSInterface

import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

import java.net.URLDecoder

@Implements(WebView::class)
class ShadowOrchestratorPage : ShadowWebView() {
    @RealObject
    private lateinit var webView: WebView

    private var loaded = false
    private var openTag: String? = null

    private val bridge: TRJSInterface?
        get() = getJavascriptInterface("Android") as? TRJSInterface

    private fun later(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        val bridge = bridge ?: return
        // Unlike a real page, the bridge is driven only after a load of the orchestrator URL.
        // After any other URL, scripts get "undefined".
        loaded = url.startsWith(ORCHESTRATOR_URL)
        if (!loaded) return
        // The page reads its parameters from the fragment: ...#?api_token=...&user_identifier=...
        val parameters = url.substringAfter("#?").split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        later {
            val payload = JSONObject()
                .put("user_identifier", parameters["user_identifier"])
                .put("placements", JSONArray(PLACEMENTS.keys.map { JSONObject().put("tag", it) }))
                .put("feature_toggles", JSONArray(featureToggles.map { (name, enabled) -> JSONObject().put("name", name).put("is_enabled", enabled) }))
                .put("security_hashes", JSONArray().put(JSONObject().put("placement_tag", SURVEY_WALL).put("sec_token", "tok-1").put("sec_timestamp", "1700000000")))
            bridge.sdkInitialized(payload.toString())
            bridge.canRespond()
            if (parameters["manual_init"] == "1") bridge.requestUserAttributes()
        }
    }

    @Implementation
    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        val bridge = bridge ?: return super.evaluateJavascript(script, resultCallback)
        var result = "null"
        when {
            // No script runs here, unlike in a real WebView. Known calls get fixed results and
            // others are only added to calls. Each result is posted to the main looper, so it
            // arrives only after an idle.
            script == "typeof window.appDidBecomeActive" -> result = if (loaded) "\"function\"" else "\"undefined\""
            !loaded -> result = "undefined"
            script.startsWith("showContentForPlacement(") -> showContent(bridge, script.substringAfter("('").substringBefore("'"))
            script == "closeSurveyWall()" || script == "closeDialog()" -> close(bridge)
            script == "abandonSurvey()" -> result = "true"
            else -> calls.add(script)
        }
        later { resultCallback?.onReceiveValue(result) }
    }

    /**
     * Opens a child window through the chrome client, as window.open does, then hands the
     * placement's configuration to the SDK and reports it shown.
     */
    private fun showContent(bridge: TRJSInterface, tag: String) {
        val configuration = PLACEMENTS[tag]
        if (configuration == null) {
            later { bridge.error(6, "Placement not found -> [$tag]") }
            return
        }
        openTag = tag
        val transport = webView.WebViewTransport()
        val message = Message.obtain(Handler(Looper.getMainLooper()), 0, transport)
        later {
            webChromeClient?.onCreateWindow(webView, false, true, message)
            bridge.presentContent(configuration)
            bridge.contentShown(tag)
        }
    }

    /**
     * Closes the content; the survey wall counts as a completed survey and earns a reward.
     */
    private fun close(bridge: TRJSInterface) {
        val tag = openTag ?: return
        openTag = null
        later {
            bridge.webViewState("CloseWebView")
            bridge.contentDismissed(tag)
            if (tag == SURVEY_WALL) {
                bridge.reward(JSONObject().put("placement_tag", tag).put("amount", 100).put("currency", "coins").toString())
                bridge.qqData(JSONObject().put("placement_tag", tag).put("completed", true).toString())
            }
        }
    }

    @Implementation
    override fun destroy() {
        super.destroy()
        loaded = false
    }

    companion object {
        const val ORCHESTRATOR_URL = "https://sdk-orchestrator.example/"
        const val SURVEY_WALL = "survey-wall"
        const val DIALOG = "offer-dialog"

        /** The placements and the configuration the page hands over for each. */
        val PLACEMENTS = mapOf(
            SURVEY_WALL to """{"webview":{"scrolling":1,"layer":{"corner_radius":8}},"navigation_bar":{"title":"Surveys",
                "background_color":"#1565C0","abandon_nav_item":{"title":"Leave the survey?","abandon_modal":{
                "message":"Your answers will be lost.","action_title":"Leave","dismiss_title":"Stay"}}}}""",
            DIALOG to """{"portrait":{"webview":{"frame":{"x":16,"y":80,"width":320,"height":400}},"view":{"allows_touch_passthrough":1},
                "navigation_bar":{"abandon_nav_item":{"title":"Leave the offer?","abandon_modal":{"action_title":"Leave","dismiss_title":"Stay"}}}},
                "landscape":{"webview":{"frame":{"x":80,"y":16,"width":400,"height":320}}}}"""
        )

        /** The toggles the page sends, by name; a run may change them before the page loads. */
        val featureToggles = mutableMapOf("retry_last_callback_on_restart" to true)

        /** Every call the page got that it does not act on, in order. */
        val calls: MutableList<String> = mutableListOf()
    }
}
