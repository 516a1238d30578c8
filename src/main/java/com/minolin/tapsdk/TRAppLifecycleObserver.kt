/*
 * Turns Android callbacks into calls on two nullable targets held by MinoLin, writing most of them
 * to the log under a single tag. Activity creation asks the orchestrator to send its secret before
 * the dialog helper sees the new activity. Activity destroy, resume and save-state events go only
 * to the dialog helper. Lifecycle-owner pause and resume, plus critical memory trimming, become
 * JavaScript calls on the orchestrator. Both targets are read afresh with safe calls in each
 * callback, so events that arrive while a target is null are only logged.
 */
package com.minolin.tapsdk

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.minolin.tapsdk.utils.LogUtils

/**
 * One object that takes process, activity and memory callbacks and forwards them to MinoLin's
 * orchestrator and trDialogNonActivity when these exist.
 */
internal class TRAppLifecycleObserver : ComponentCallbacks, ComponentCallbacks2, DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    private val TAG = "TRLog_LCO"

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        LogUtils.internal(TAG, "onActivityCreated: ${activity.javaClass.simpleName}")
        // Runs for every created activity, including one re-created after a configuration change,
        // so the orchestrator can receive this call many times.
        MinoLin.orchestrator?.sendSdkSecret()
        MinoLin.trDialogNonActivity?.onCreate(activity, bundle)
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.internal(TAG, "onActivityDestroyed: ${activity.javaClass.simpleName}")
        MinoLin.trDialogNonActivity?.onDestroy(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.internal(TAG, "onActivityPaused: ${activity.javaClass.simpleName}")
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.internal(TAG, "onActivityResumed: ${activity.javaClass.simpleName}")
        MinoLin.trDialogNonActivity?.onResume(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.internal(TAG, "onActivitySaveInstanceState: ${activity.javaClass.simpleName}")
        MinoLin.trDialogNonActivity?.onSaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.internal(TAG, "onActivityStarted: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.internal(TAG, "onActivityStopped: ${activity.javaClass.simpleName}")
    }

    override fun onConfigurationChanged(config: Configuration) {
        LogUtils.internal(TAG, "onConfigurationChanged")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtils.internal(TAG, "onDestroy")
    }

    override fun onLowMemory() {
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtils.internal(TAG, "onPause")
        // Separate from onActivityPaused: only this lifecycle-owner pause reaches the page script,
        // as appDidEnterBackground().
        MinoLin.orchestrator?.evaluateJavascript("appDidEnterBackground()")
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtils.internal(TAG, "onResume")
        MinoLin.orchestrator?.evaluateJavascript("appDidBecomeActive()")
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtils.internal(TAG, "onStop")
    }

    override fun onTrimMemory(level: Int) {
        // Only the running-critical level reaches the script; every other trim level is ignored,
        // and so is onLowMemory.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            LogUtils.internal(TAG, "Critical Memory Pressure")
            MinoLin.orchestrator?.evaluateJavascript("outOfMemoryWarning()")
        }
    }
}
