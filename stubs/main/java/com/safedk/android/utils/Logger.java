// Stand-in for SafeDK's logger (an ad-safety service that no registry serves): it only logs.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
