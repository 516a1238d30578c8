/*
 * Helpers that act on an activity or on the system. One lets an activity show over the lockscreen
 * and turn the screen on, choosing the API by platform level. The other formats the device's
 * available and total memory for logs. Both catch any Throwable and only log it, so callers never
 * get an exception from them.
 */
package com.minolin.tapsdk.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

internal object ActivityUtils {

    /**
     * Set the activity to show up from the lockscreen.
     */
    internal fun allowShowFromLockscreen(logTag: String, activity: Activity) {
        try {
            // From API 27 the activity methods replace the window flags. Older versions use the
            // deprecated flags, which here also keep the screen on and allow locking while it
            // stays on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.setShowWhenLocked(true)
                activity.setTurnScreenOn(true)
            } else {
                @Suppress("DEPRECATION")
                val window = activity.window
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                @Suppress("DEPRECATION")
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                )
            }
        } catch (t: Throwable) {
            LogUtils.e(logTag, "allowShowFromLockscreen failed", t)
        }
    }

    /**
     * Memory snapshot string for logging the device memory.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun memorySnapshot(context: Context?): String {
        context ?: return ""
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // Bytes are divided by 1073741824 (1024³) to give GiB as a double, e.g. an availMem of
            // 2147483648 prints as 2.0.
            return "[Avail. Mem: " + memoryInfo.availMem / 1073741824.toDouble() + "\n" +
                    "Total: " + memoryInfo.totalMem / 1073741824.toDouble() + "]"
        } catch (t: Throwable) {
            LogUtils.internal("ActivityUtils", "could not determine memory snapshot: $t")
        }
        // Reached only when the lookup threw; an empty string means no snapshot, the same as for a
        // null context.
        return ""
    }
}
