/*
 * startFauxActivity records both orientation configurations and a weak reference to the host
 * activity. It then builds a WebView, hands it to the page's pending child-window message, keeps
 * it as the orchestrator's dialogWebView and calls showDialog. showDialog builds a Dialog sized
 * from the frame of the configuration for the current orientation and binds the page's
 * webViewCallback to that dialog. The lifecycle hooks ignore every activity except the tracked
 * one. restore spans the time from onSaveInstanceState to the next onResume, and during it
 * onDestroy only dismisses the dialog and keeps the WebView. closeDialog is the single teardown,
 * and a cancel of a showing dialog always leads to it.
 */
package com.minolin.tapsdk.webview

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView

import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.models.TRError
import com.minolin.tapsdk.models.configuration.TRConfiguration
import com.minolin.tapsdk.state.TRWebViewState
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.RemoteEventLogger
import com.minolin.tapsdk.utils.TapErrorCodes

import java.lang.ref.WeakReference

import q7.c_2

/**
 * The dialog of TRDialogActivity, drawn over the host's own activity instead of an invisible one.
 * It follows that activity through the lifecycle events MinoLin forwards: it is shown again when
 * the activity is recreated and closed when the activity goes for good. When it can't be shown
 * over the activity, startDialogActivity opens TRDialogActivity instead.
 */
internal class TRDialogNonActivity(private val startDialogActivity: () -> Unit) {
    private val TAG = "TRLog_DNA"
    /**
     * Held weakly, so this object does not keep a destroyed activity alive; every lifecycle hook
     * compares identity against it.
     */
    private var activityReference: WeakReference<Activity>? = null
    private var portraitConfiguration: TRConfiguration? = null
    private var landscapeConfiguration: TRConfiguration? = null
    private var dialog: Dialog? = null
    /**
     * In ShowCloseButton, back cancels the dialog; in ShowAbandonButton, back opens the abandon
     * alert instead. The page switches between the two through the callback bound in showDialog.
     */
    private var backButtonState: TRWebViewState = TRWebViewState.ShowCloseButton
    /**
     * True between onSaveInstanceState and the next onResume of the tracked activity, which marks
     * a recreation in progress.
     */
    private var restore = false

    fun startFauxActivity(activity: Activity, portrait: TRConfiguration?, landscape: TRConfiguration?) {
        portraitConfiguration = portrait
        landscapeConfiguration = landscape
        // A finishing or destroyed activity can't host a dialog, so the activity fallback is used;
        // the configurations are stored before this check either way.
        if (activity.isFinishing || activity.isDestroyed) {
            startDialogActivity()
            return
        }
        activityReference = WeakReference(activity)
        try {
            // The child window the page opened gets this WebView, as in TRDialogActivity.
            val message = MinoLin.childWebViewMessage()
            val webView = WebView(activity).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
            }
            // Kept on the orchestrator, where showDialog, onResume and closeDialog look for it.
            // The next line hands it to the page's transport; a message whose obj is not a
            // transport throws, and the catch below handles that.
            MinoLin.orchestrator?.dialogWebView = webView
            (message?.obj as WebView.WebViewTransport?)?.webView = webView
            message?.sendToTarget()
            showDialog(activity)
        } catch (t: Throwable) {
            RemoteEventLogger.postEvent(Log.INFO, "sdk", "TRDialogNonActivity.startFauxActivity", "Exception occurred: ", t)
            closeDialog()
        }
    }

    /**
     * Matches by class, not identity, because the recreated activity is a new object; the restore
     * flag and the saved bundle show that it is a recreation.
     */
    fun onCreate(activity: Activity, bundle: Bundle?) {
        // The recreated activity takes the place of the one that saved its state.
        if (restore && bundle != null && activity.javaClass == activityReference?.get()?.javaClass) {
            activityReference = WeakReference(activity)
        }
    }

    fun onResume(activity: Activity) {
        // A resume of any other activity is ignored; this one ends the restore window.
        if (activity !== activityReference?.get()) return
        restore = false
        // After a recreation, dismissDialog has left dialog null while keeping the WebView, so the
        // new activity gets a fresh dialog; after closeDialog the WebView is null and nothing is
        // shown.
        if (dialog == null && MinoLin.orchestrator?.dialogWebView != null) {
            showDialog(activity)
        }
    }

    fun onSaveInstanceState(activity: Activity, bundle: Bundle) {
        if (activity === activityReference?.get()) restore = true
    }

    fun onDestroy(activity: Activity) {
        if (activity !== activityReference?.get()) return
        // A recreated activity shows the dialog again in onResume; one that is finishing closes it.
        if (restore && !activity.isFinishing) {
            dismissDialog()
        } else {
            closeDialog()
        }
    }

    private fun showDialog(activity: Activity) {
        // With no WebView to show, the whole state is torn down instead.
        val webView = MinoLin.orchestrator?.dialogWebView ?: return closeDialog()
        // Any orientation other than portrait, including undefined, uses the landscape
        // configuration.
        val configuration = if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitConfiguration
        } else {
            landscapeConfiguration
        }
        val frame = configuration?.webview?.frame
        // Width and height are required, while x and y default to 0; without them the show fails
        // through the placement's error callback and everything is closed.
        if (frame?.width == null || frame.height == null) {
            MinoLin.orchestrator?.showContentForPlacementErrorCallback?.onMinoLinDidError(
                TRError(TapErrorCodes.MISSING_ATTRIBUTE.code, TapErrorCodes.MISSING_ATTRIBUTE.errorMessage())
            )
            closeDialog()
            return
        }
        // A view that still has a parent can't be added to a new dialog, so the WebView is
        // detached from any earlier dialog first.
        detachWebView()
        val dialog = Dialog(activity)
        dialog.addContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Touching outside cancels the dialog only when allowsTouchPassthrough is exactly 1; null
        // or any other value keeps the dialog open.
        dialog.setCanceledOnTouchOutside(configuration.view?.allowsTouchPassthrough == 1)
        // Outside touches, back in close-button state, CloseWebView from the page and a confirmed
        // abandon all cancel the dialog, so each of them ends in closeDialog.
        dialog.setOnCancelListener { closeDialog() }
        // Only a key-up of back is consumed; other keys, and back's key-down, return false and
        // pass on.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) {
                return@setOnKeyListener false
            }
            if (backButtonState == TRWebViewState.ShowCloseButton) dialog.cancel() else showAbandonDialog(activity, configuration)
            true
        }
        dialog.window?.let { window ->
            val density = Resources.getSystem().displayMetrics.density
            val wlp = WindowManager.LayoutParams()
            wlp.copyFrom(window.attributes)
            // TOP or START gravity makes x and y offsets from the top-start corner of the screen.
            wlp.gravity = Gravity.TOP or Gravity.START
            // Frame values are dp, scaled by the system density and truncated: a 320 by 200 frame
            // at x 16 on a density of 2.0 gives 640 by 400 px at x 32.
            wlp.width = (frame.width * density).toInt()
            wlp.height = (frame.height * density).toInt()
            wlp.x = ((frame.x ?: 0f) * density).toInt()
            wlp.y = ((frame.y ?: 0f) * density).toInt()
            window.attributes = wlp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(c_2.a)
            // A transparent background and no dimming keep the host activity visible around the
            // page's content.
            window.setDimAmount(0f)
        }
        // Replaces any earlier binding and captures this dialog, so each showDialog rebinds the
        // page's states to the newest dialog; UpdateWebViewDimensions changes nothing here.
        MinoLin.setOrchestratorWebViewCallback { state ->
            when (state) {
                TRWebViewState.CloseWebView -> dialog.cancel()
                TRWebViewState.ShowCloseButton, TRWebViewState.ShowAbandonButton -> backButtonState = state
                TRWebViewState.UpdateWebViewDimensions -> {}
            }
        }
        dialog.show()
        // The field is set only after show, so onResume keeps seeing null if any step before this
        // throws.
        this.dialog = dialog
    }

    private fun showAbandonDialog(activity: Activity, configuration: TRConfiguration) {
        val abandonNavItem = configuration.navigationBar?.abandonNavItem
        // The positive button asks the page to abandon the survey and cancels the current dialog
        // only when the returned value is "true" or "force"; the negative button closes just the
        // alert.
        AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
            .setTitle(abandonNavItem?.title)
            .setMessage(abandonNavItem?.abandonModal?.message)
            .setPositiveButton(abandonNavItem?.abandonModal?.actionTitle) { _, _ ->
                MinoLin.orchestrator?.evaluateJavascript("abandonSurvey()", { returnedValue ->
                    if (returnedValue == "true" || returnedValue == "force") dialog?.cancel()
                })
            }
            .setNegativeButton(abandonNavItem?.abandonModal?.dismissTitle) { alert, _ -> alert.dismiss() }
            .show()
    }

    private fun detachWebView() {
        // Removes the shared WebView from whatever view holds it, so it can be added to the next
        // dialog.
        MinoLin.orchestrator?.dialogWebView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /**
     * Takes the dialog down without cancelling it, keeping its WebView for the next one.
     */
    private fun dismissDialog() {
        // The page callback may still hold this dialog and cancel it later; with the listener
        // cleared, that cancel no longer reaches closeDialog.
        dialog?.setOnCancelListener(null)
        dialog?.dismiss()
        dialog = null
        detachWebView()
    }

    /**
     * Tells the page, then lets go of the dialog, its WebView and the activity.
     */
    private fun closeDialog() {
        LogUtils.internal(TAG, "closeDialog()")
        // The page is told first, while the orchestrator and its WebView are still in place.
        MinoLin.orchestrator?.evaluateJavascript("closeDialog()")
        dismissDialog()
        // The WebView is destroyed and all shared references are cleared, so a later onResume
        // finds no WebView and does not show the dialog again.
        MinoLin.orchestrator?.dialogWebView?.destroy()
        MinoLin.orchestrator?.dialogWebView = null
        MinoLin.setOrchestratorWebViewCallback(null)
        MinoLin.orchestrator?.webViewMessage = null
        activityReference = null
        // MinoLin's reference is cleared only if it still points to this object, so a newer
        // instance is kept.
        if (MinoLin.trDialogNonActivity === this) MinoLin.trDialogNonActivity = null
    }
}
