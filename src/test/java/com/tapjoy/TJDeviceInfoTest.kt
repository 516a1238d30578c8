/*
 * Checks that TJDeviceInfo takes battery, brightness, screen, theme and volume readings from the
 * services and configuration Robolectric sets up. It also checks that a null context gives null
 * readings and a light theme.
 */
package com.tapjoy

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.BatteryManager
import android.provider.Settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TJDeviceInfoTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * At xhdpi (320 dpi, scale 2), the 400dp width becomes 800 px. "large" sets the screen layout
     * size read below.
     */
    @Test
    @Config(qualifiers = "w400dp-h700dp-large-xhdpi")
    fun readingsComeFromTheRunningAndroid() {
        shadowOf(context.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        val audio = context.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        context.getSystemService(UiModeManager::class.java)!!.nightMode = UiModeManager.MODE_NIGHT_YES

        // A capacity of 80 percent is read as the fraction 0.8.
        assertEquals(0.8f, TJDeviceInfo.getBatteryLevel(context))
        assertEquals(0.5f, TJDeviceInfo.getBrightness(context))
        assertEquals(Configuration.SCREENLAYOUT_SIZE_LARGE, TJDeviceInfo.getDeviceScreenLayoutSize(context))
        assertEquals(320, TJDeviceInfo.getScreenDPI(context))
        assertEquals(800, TJDeviceInfo.getScreenWidth(context))
        assertEquals(context.resources.displayMetrics.heightPixels, TJDeviceInfo.getScreenHeight(context))
        assertEquals("dark", TJDeviceInfo.getTheme(context))
        // The expectation is built from the stream's own maximum, then rounded half-up to two
        // places. For a maximum of 15, 7/15 is 0.4667, which becomes 0.47.
        val expectedVolume = java.math.BigDecimal((7f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toDouble())
            .setScale(2, java.math.RoundingMode.HALF_UP).toFloat()
        assertEquals(expectedVolume, TJDeviceInfo.getVolume(context))
    }

    @Test
    fun withoutAContextThereAreNoReadings() {
        // Without a context the numeric readings are null, not zero.
        assertNull(TJDeviceInfo.getBatteryLevel(null))
        assertNull(TJDeviceInfo.getScreenHeight(null))
        assertEquals("light", TJDeviceInfo.getTheme(null))
    }
}
