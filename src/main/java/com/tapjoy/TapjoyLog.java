/*
 * Passes tagged debug and error messages straight to Android's Log.
 */
package com.tapjoy;

import android.util.Log;

/**
 * Writes to Android's log.
 */
public class TapjoyLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
