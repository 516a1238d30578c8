/*
 * Tests how NativeNotifications asks for the post-notifications permission. The plain ask requests
 * it directly up to twice and counts each request. After that, or when the permission is granted
 * but notifications are off, it opens the app's notification settings instead. The respectful ask
 * requests only when no rationale is due and nothing was asked before, and it never opens
 * settings. The shadow keeps only the last request, so requestedPermission compares it with the
 * one already seen to tell a new request from an old one.
 */
package com.quavavex

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.provider.Settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeNotificationsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val shadowActivity = shadowOf(activity)

    /**
     * The last request object already returned. It is compared by identity, not by content.
     */
    private var seenRequest: Any? = null

    /** The permission asked for since the last look, if any. */
    private fun requestedPermission(): String? {
        val request = shadowActivity.lastRequestedPermission
        // Each request is a new object, even for the same permission. So the second ask still
        // reads as new, while calling this again with no ask in between gives null.
        if (request === seenRequest) return null
        seenRequest = request
        // Expects exactly one permission per request; single() throws on zero or several.
        return request?.requestedPermissions?.single()
    }

    @Test
    fun asksDirectlyTwiceThenOpensTheSettingsScreen() {
        assertTrue(NativeNotifications.CanAskForNotificationsPermission(activity))
        NativeNotifications.AskForNotificationsPermission(activity)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, requestedPermission())
        NativeNotifications.AskForNotificationsPermission(activity)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, requestedPermission())
        assertEquals(2, NativeNotifications.GetPostNotificationsPermissionAskedCount(activity))

        NativeNotifications.AskForNotificationsPermission(activity)
        // The third ask makes no new request object, so this gives null; the settings screen is
        // started instead.
        assertNull(requestedPermission())
        val settings = shadowActivity.nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(activity.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Opening settings is not counted, so the count stays at 2.
        assertEquals(2, NativeNotifications.GetPostNotificationsPermissionAskedCount(activity))
    }

    @Test
    fun grantedButDisabledNotificationsOpenTheSettingsScreen() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Granted and enabled: there is nothing to ask. The ask below starts no activity, so
        // nextStartedActivity is null.
        assertFalse(NativeNotifications.CanAskForNotificationsPermission(activity))
        NativeNotifications.AskForNotificationsPermission(activity)
        assertNull(shadowActivity.nextStartedActivity)

        // Turning notifications off while the permission stays granted makes the case that only
        // settings can resolve.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertFalse(NativeNotifications.AreNotificationsEnabled(activity))
        assertTrue(NativeNotifications.CanAskForNotificationsPermission(activity))
        NativeNotifications.AskForNotificationsPermission(activity)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowActivity.nextStartedActivity.action)
        // The respectful ask still reports false. The permission is already granted and this path
        // never opens settings.
        assertFalse(NativeNotifications.CanAskForNotificationsPermissionRespectfully(activity, activity))
    }

    @Test
    fun asksRespectfullyOnceNeverWhileARationaleIsDueAndNeverOpensSettings() {
        // While a rationale is due, the respectful ask neither requests nor counts, so the count
        // stays 0.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        assertFalse(NativeNotifications.CanAskForNotificationsPermissionRespectfully(activity, activity))
        NativeNotifications.AskForNotificationsPermissionRespectfully(activity, activity)
        assertNull(requestedPermission())
        assertEquals(0, NativeNotifications.GetPostNotificationsPermissionAskedCount(activity))

        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false)
        assertTrue(NativeNotifications.CanAskForNotificationsPermissionRespectfully(activity, activity))
        NativeNotifications.AskForNotificationsPermissionRespectfully(activity, activity)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, requestedPermission())
        assertEquals(1, NativeNotifications.GetPostNotificationsPermissionAskedCount(activity))

        // After one respectful request the count is 1, and a second respectful ask is refused even
        // though no rationale is due.
        assertFalse(NativeNotifications.CanAskForNotificationsPermissionRespectfully(activity, activity))
        NativeNotifications.AskForNotificationsPermissionRespectfully(activity, activity)
        assertNull(requestedPermission())
        // Drains every started activity until nextStartedActivity gives null, checking that none
        // is the settings screen.
        assertTrue(generateSequence { shadowActivity.nextStartedActivity }.none { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })
    }
}
