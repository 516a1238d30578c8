/*
 * Tests that TJPrivacyPolicy saves its GDPR, consent, consent-age and US privacy values to shared
 * preferences and that a fresh instance loads them again. reloaded plays an app restart by
 * dropping the singleton and syncing a new one with storage. The @After hook drops it too, so no
 * test sees another's instance. Values are stored as integers, but boolean and string forms are
 * also read and rewritten as integers.
 */
package com.tapjoy

import android.content.Context

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TJPrivacyPolicyTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This must be the same preferences name, spelling included, that the policy writes to, or the
     * assertions would read an empty file.
     */
    private val preferences = context.getSharedPreferences("tjcPrefrences", Context.MODE_PRIVATE)

    @After
    fun forgetInstance() {
        TJPrivacyPolicy.instance = null
    }

    /** A fresh start of the app: a new policy that loads what storage holds. */
    private fun reloaded(): TJPrivacyPolicy {
        TJPrivacyPolicy.instance = null
        return TJPrivacyPolicy.getInstance().also { it.syncWithStorage(context) }
    }

    @Test
    fun valuesAreStoredAndLoadedAgain() {
        val policy = TJPrivacyPolicy.getInstance()
        policy.setSubjectToGDPR(TJStatus.TRUE) // before a context: kept in memory, saved by the sync
        policy.syncWithStorage(context)
        policy.setUserConsent(TJStatus.FALSE)
        policy.setBelowConsentAge(TJStatus.TRUE)
        policy.setUSPrivacy("1YNN")
        // The -5 default tells a missing key apart from any stored status; TRUE is stored as 1.
        assertEquals(1, preferences.getInt("gdpr", -5))

        val loaded = reloaded()
        assertEquals(TJStatus.TRUE, loaded.subjectToGDPR)
        assertEquals(TJStatus.FALSE, loaded.userConsent)
        assertEquals(TJStatus.TRUE, loaded.belowConsentAge)
        assertEquals("1YNN", loaded.usPrivacy)
    }

    @Test
    fun booleanAndStringStoredFormsAreRead() {
        // A boolean false reads as FALSE, the string "1" as TRUE, and a boolean true as TRUE.
        preferences.edit().putBoolean("gdpr", false).putString("cgdpr", "1").putBoolean("below_consent_age", true).commit()
        val loaded = reloaded()
        assertEquals(TJStatus.FALSE, loaded.subjectToGDPR)
        assertEquals(TJStatus.TRUE, loaded.userConsent)
        assertEquals(TJStatus.TRUE, loaded.belowConsentAge)
        // written back in the integer form
        assertEquals(1, preferences.getInt("cgdpr", -5))

        preferences.edit().putString("cgdpr", "").commit()
        // An empty string reads as FALSE, not as unknown.
        assertEquals(TJStatus.FALSE, reloaded().userConsent)
    }

    @Test
    fun unknownAndEmptyRemoveTheKey() {
        val policy = reloaded()
        policy.setSubjectToGDPR(TJStatus.TRUE)
        policy.setUserConsent(TJStatus.TRUE)
        policy.setUSPrivacy("1YNN")
        policy.setSubjectToGDPR(TJStatus.UNKNOWN)
        policy.setUserConsent(TJStatus.UNKNOWN)
        policy.setUSPrivacy("")
        // UNKNOWN and an empty privacy string remove the key instead of storing a value, so a
        // reload gives null for subjectToGDPR.
        assertFalse(preferences.contains("gdpr"))
        assertFalse(preferences.contains("cgdpr"))
        assertFalse(preferences.contains("us_privacy"))
        assertNull(reloaded().subjectToGDPR)
    }
}
