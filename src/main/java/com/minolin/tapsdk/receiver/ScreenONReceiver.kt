/*
 * Reacts to the screen turning on by checking whether the orchestrator's orca is healthy, and
 * restarts it when it is not. The receiver is registered at runtime on the application context
 * through the companion's register. onReceive stops early when there is no context, no internet or
 * no orchestrator. No restart happens while the SDK state is initializing, and each restart first
 * posts a remote INFO event carrying the state at that moment.
 */
package com.minolin.tapsdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import com.minolin.tapsdk.MinoLin
import com.minolin.tapsdk.state.SdkState
import com.minolin.tapsdk.utils.ConnectionUtils
import com.minolin.tapsdk.utils.LogUtils
import com.minolin.tapsdk.utils.RemoteEventLogger

/**
 * Broadcast receiver for intent SCREEN_ON
 */
internal class ScreenONReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return

        // Only check the orca health when the device is online; restart it if it is not ok
        // and the SDK is not currently initializing.
        if (!ConnectionUtils.isOnline(context)) return

        val orchestrator = MinoLin.orchestrator ?: return

        orchestrator.checkOrca { isOrcaOk ->
            if (isOrcaOk) {
                LogUtils.internal(TAG, "screen awake. orca ok.")
            } else if (orchestrator.sdkStateHolder.state != SdkState.initializing) {
                LogUtils.internal(TAG, "screen awake. orca not ok. restart.")
                RemoteEventLogger.postEvent(
                    Log.INFO,
                    "sdk",
                    "ScreenONReceiver.onReceive",
                    "restarting orca. sdk status at time of death: ${orchestrator.sdkStateHolder.state}"
                )
                orchestrator.restart()
            }
        }
    }

    companion object {
        private const val TAG = "ScreenStateReceiver"

        /**
         * Register the ScreenONReceiver for intent SCREEN_ON
         */
        internal fun register(context: Context) {
            try {
                IntentFilter().also { intentFilter ->
                    intentFilter.addAction(Intent.ACTION_SCREEN_ON)
                    // Registering on the application context ties the receiver to the app process,
                    // not to the caller. A new instance is created on every call, so calling
                    // register twice delivers each SCREEN_ON twice.
                    context.applicationContext.registerReceiver(ScreenONReceiver(), intentFilter)
                }
            } catch (t: Throwable) {
                // The failure only reaches LogUtils.internal, which writes nothing, so a
                // registration failure goes unnoticed at runtime.
                LogUtils.internal(TAG, "failed to register receiver: $t")
            }
        }
    }
}
