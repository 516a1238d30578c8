/*
 * Reads device state from Android system services for a nullable context: battery, brightness,
 * screen size and density, night mode and media volume. Each getter is stateless and independent
 * of the others. A null context or a missing service yields null, except in getTheme, which falls
 * back to "light". Ratios are scaled into 0..1, and brightness and volume are rounded half-up to
 * two decimals through BigDecimal. Screen metrics branch on API level R. Exceptions caught by a
 * getter are logged through TapjoyLog and turned into null.
 */
package com.tapjoy

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

import java.math.BigDecimal
import java.math.RoundingMode

object TJDeviceInfo {

    fun getBatteryLevel(context: Context?): Float? {
        val batteryManager = context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return null
        // Capacity is a percentage, and dividing by a float keeps the fraction, so 85 becomes
        // 0.85.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100F
    }

    fun getBrightness(context: Context?): Float? {
        val cr = context?.contentResolver ?: return null
        return try {
            // The system setting is on a 0..255 scale; a value of 128 gives about 0.50196, which
            // is rounded to 0.50 on the next line.
            val brightness = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS) / 255F
            val bd = BigDecimal(brightness.toDouble()).setScale(2, RoundingMode.HALF_UP)
            return bd.toFloat()

        } catch (e: Settings.SettingNotFoundException) {
            TapjoyLog.e("TJDeviceInfo", "${e.localizedMessage}")
            null
        }
    }

    fun getDeviceScreenLayoutSize(context: Context?): Int? {
        val config = context?.resources?.configuration ?: return null
        return try {
            // The mask keeps only the size bits, so the result is one of the SCREENLAYOUT_SIZE_
            // constants rather than a pixel count.
            config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        } catch (e: Exception) {
            TapjoyLog.e("TJDeviceInfo", "Error getting screen density/dimensions/layout: $e")
            null
        }
    }

    fun getScreenDPI(context: Context?): Int? = try {
        // From R onward the density comes from the context's own resources, which avoids the
        // deprecated defaultDisplay path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context?.resources?.displayMetrics?.densityDpi
        } else {
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE)
                    // This return null leaves the whole function, not just the else branch.
                    as? WindowManager ?: return null
            val metrics = DisplayMetrics()

            windowManager.defaultDisplay?.getMetrics(metrics)

            metrics.densityDpi
        }
    } catch (ex: Exception) {
        TapjoyLog.d("TJDeviceInfo", "${ex.message}")
        null
    }

    fun getScreenHeight(context: Context?): Int? = try {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE)
                as? WindowManager ?: return null

        // From R onward the top status-bar inset of the current window is subtracted from the
        // resource display height; for example, 2400 px with a 96 px inset gives 2304.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
            val statusBarHeightDynamic =
                insets.getInsets(WindowInsets.Type.statusBars()).top
            context?.resources?.displayMetrics?.heightPixels?.minus(statusBarHeightDynamic)
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay?.getMetrics(metrics)
            // A failed status bar lookup counts as no status bar
            val statusBarHeight = try {
                (context?.resources?.getIdentifier(
                    "status_bar_height", "dimen", "android"
                ) ?: 0).let { resourceId ->
                    if (resourceId > 0) context?.resources?.getDimensionPixelSize(resourceId) else null
                } ?: 0
            } catch (e: Exception) {
                0
            }
            // A missing status_bar_height resource (identifier 0) subtracts nothing; for example,
            // 1920 minus a 63 px bar gives 1857.
            metrics.heightPixels - statusBarHeight
        }
    } catch (ex: Exception) {
        TapjoyLog.d("TJDeviceInfo", "${ex.message}")
        null
    }

    fun getScreenWidth(context: Context?): Int? = try {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Unlike getScreenHeight, neither branch subtracts any inset from the width.
                context?.resources?.displayMetrics?.widthPixels
            }
            else -> {
                val windowManager = context?.getSystemService(Context.WINDOW_SERVICE)
                        as? WindowManager ?: return null
                val metrics = DisplayMetrics()

                windowManager.defaultDisplay?.getMetrics(metrics)

                metrics.widthPixels
            }
        }
    } catch (ex: Exception) {
        TapjoyLog.d("TJDeviceInfo", "${ex.message}")
        null
    }

    fun getTheme(context: Context?): String {
        val uiModeManager = context?.getSystemService(Context.UI_MODE_SERVICE)
                as? UiModeManager ?: return "light"
        // Only MODE_NIGHT_YES maps to "dark"; auto, custom and "no" modes all report "light".
        return when (uiModeManager.nightMode) {
            UiModeManager.MODE_NIGHT_YES -> "dark"
            else -> "light"
        }
    }

    fun getVolume(context: Context?): Float? = try {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE)
                as? AudioManager ?: return null
        // This is music-stream volume over its maximum; for example, 7 of 15 gives 0.4667, which
        // rounds to 0.47. A maximum of 0 produces NaN, and the BigDecimal constructor rejects it,
        // so the catch returns null.
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                .toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val bd = BigDecimal(volume.toDouble()).setScale(2, RoundingMode.HALF_UP)
        bd.toFloat()

    } catch (ex: Exception) {
        TapjoyLog.e("TJDeviceInfo", "Unable to fetch volume")
        null
    }
}
