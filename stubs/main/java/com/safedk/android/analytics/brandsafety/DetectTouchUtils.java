// Stand-in for SafeDK's touch detection (an ad-safety service that no registry serves): it only logs.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

import com.safedk.android.utils.Logger;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
        Logger.d("activityOnTouch " + sdkPackage + " " + event);
    }
}
