/*
 * Holds the GDPR, user consent, age-of-consent and US privacy values in one shared object and
 * keeps them in step with a key-value store named "tjcPrefrences". A null field means not set.
 * Each setter updates its field and, once a Context is known, writes it to storage at once;
 * UNKNOWN or an empty string deletes the key instead of storing it. Until syncWithStorage has run
 * with a non-null Context, setters change memory only. That call fills each null field from its
 * stored key, then writes every non-null field back.
 */
package com.tapjoy;

import android.content.Context;

import java.util.Objects;

/**
 * This class maintains the consent status of GDPR and Non-GDPR states.
 *
 */
public class TJPrivacyPolicy {
    /**
     * Shared object created on the first getInstance call; being public and static, it can also be
     * replaced directly.
     */
    public static TJPrivacyPolicy instance;
    /**
     * Set only by syncWithStorage, and only while still null; every persisting path checks it, so
     * without a Context all changes stay in memory.
     */
    public Context context;

    /**
     * TJStatus.UNKNOWN differs from null here: it is a set value, and persisting it removes the
     * stored key.
     */
    public TJStatus subjectToGDPR = null;
    public TJStatus userConsent = null;
    public TJStatus belowConsentAge = null;
    /**
     * The empty string plays the same role as UNKNOWN: persisting it deletes the us_privacy key.
     */
    public String usPrivacy = null;

    public static TJPrivacyPolicy getInstance() {
        if (instance == null) {
            instance = new TJPrivacyPolicy();
        }
        return instance;
    }

    // Loads values that are not set yet from storage, then writes the current values back
    public final void syncWithStorage(Context context) {
        synchronized (this) {
            // Keeps the first non-null Context; later calls with another Context don't replace it,
            // and a null argument leaves it unchanged.
            if (context != null && this.context == null) {
                this.context = context;
            }

            // Loading and writing below go through the shared instance, not necessarily the object
            // this method was called on.
            TJPrivacyPolicy pInstance = getInstance();
            if (pInstance.context != null) {
                TJKeyValueStorage storage = new TJKeyValueStorage(pInstance.context, "tjcPrefrences");

                // Parse subjectToGDPR
                if (pInstance.subjectToGDPR == null && storage.contains("gdpr")) {
                    // A value already set in memory wins, since the key is read only while the
                    // field is null. The gdpr key may hold a Boolean or an Integer status code;
                    // any other stored type leaves the field null.
                    if (storage.getValueType("gdpr") == Boolean.class) {
                        boolean value = storage.getBoolean("gdpr", false);
                        pInstance.subjectToGDPR = value ? TJStatus.TRUE : TJStatus.FALSE;
                    } else if (storage.getValueType("gdpr") == Integer.class) {
                        int value = storage.getInt("gdpr", TJStatus.UNKNOWN.getValue());
                        pInstance.subjectToGDPR = TJStatus.valueOf(value);
                    }
                }

                // Parse userConsent
                if (pInstance.userConsent == null && storage.contains("cgdpr")) {
                    if (storage.getValueType("cgdpr") == String.class) {
                        String value = storage.getString("cgdpr", "");
                        // Only the exact string "1" counts as consent; "0", "true" or an empty
                        // string all become FALSE.
                        pInstance.userConsent = Objects.equals(value, "1") ? TJStatus.TRUE : TJStatus.FALSE;
                    } else if (storage.getValueType("cgdpr") == Integer.class) {
                        int value = storage.getInt("cgdpr", TJStatus.UNKNOWN.getValue());
                        pInstance.userConsent = TJStatus.valueOf(value);
                    }
                }

                // Parse belowConsentAge
                if (pInstance.belowConsentAge == null && storage.contains("below_consent_age")) {
                    if (storage.getValueType("below_consent_age") == Boolean.class) {
                        boolean value = storage.getBoolean("below_consent_age", false);
                        pInstance.belowConsentAge = value ? TJStatus.TRUE : TJStatus.FALSE;
                    } else if (storage.getValueType("below_consent_age") == Integer.class) {
                        int value = storage.getInt("below_consent_age", TJStatus.UNKNOWN.getValue());
                        pInstance.belowConsentAge = TJStatus.valueOf(value);
                    }
                }

                // Parse USPrivacy
                if (pInstance.usPrivacy == null) {
                    // A missing us_privacy key yields "", so after a sync with a Context this
                    // field is never null.
                    pInstance.usPrivacy = storage.getString("us_privacy", "");
                }
            }

            // Write-back pass. For example, a stored Boolean true for gdpr loads as TRUE and is
            // rewritten here as TRUE.getValue(), so the key's stored type changes from Boolean to
            // Integer.
            TJPrivacyPolicy instance = getInstance();
            if (instance.context != null) {
                if (instance.subjectToGDPR != null) {
                    if (instance.subjectToGDPR == TJStatus.UNKNOWN) {
                        // UNKNOWN deletes the key rather than storing its code, so a later load
                        // finds nothing and leaves the field null.
                        new TJKeyValueStorage(instance.context, "tjcPrefrences").remove("gdpr");
                    } else {
                        new TJKeyValueStorage(instance.context, "tjcPrefrences").setValue("gdpr", instance.subjectToGDPR.getValue());
                    }
                }
                if (instance.context != null && instance.userConsent != null) {
                    if (instance.userConsent == TJStatus.UNKNOWN) {
                        new TJKeyValueStorage(instance.context, "tjcPrefrences").remove("cgdpr");
                    } else {
                        new TJKeyValueStorage(instance.context, "tjcPrefrences").setValue("cgdpr", instance.userConsent.getValue());
                    }
                }
                if (instance.context != null && instance.belowConsentAge != null) {
                    if (instance.belowConsentAge == TJStatus.UNKNOWN) {
                        new TJKeyValueStorage(instance.context, "tjcPrefrences").remove("below_consent_age");
                    } else {
                        new TJKeyValueStorage(instance.context, "tjcPrefrences").setValue("below_consent_age", instance.belowConsentAge.getValue());
                    }
                }
                if (instance.context != null && instance.usPrivacy != null) {
                    if (instance.usPrivacy.isEmpty()) {
                        // Combined with the "" default from loading, an absent key simply stays
                        // absent.
                        new TJKeyValueStorage(instance.context, "tjcPrefrences").remove("us_privacy");
                    } else {
                        new TJKeyValueStorage(instance.context, "tjcPrefrences").setValue("us_privacy", instance.usPrivacy);
                    }
                }
            }
        }
    }

    /**
     * Returns whether the current context is considered subject to the GDPR.
     *
     * @return status
     */
    public TJStatus getSubjectToGDPR() {
        return subjectToGDPR;
    }

    /**
     * Specifies whether the current context is considered subject to the GDPR.
     *
     * @param status status
     */
    public void setSubjectToGDPR(TJStatus status) {
        subjectToGDPR = status;
        // Without a Context, or with a null status, only memory changes. A null status leaves any
        // stored gdpr key untouched, so the next sync reloads it into the null field.
        if (context != null && subjectToGDPR != null) {
            if (subjectToGDPR == TJStatus.UNKNOWN) {
                new TJKeyValueStorage(context, "tjcPrefrences").remove("gdpr");
            } else {
                new TJKeyValueStorage(context, "tjcPrefrences").setValue("gdpr", subjectToGDPR.getValue());
            }
        }
    }

    /**
     * Returns the current user's consent status.
     *
     * @return status
     */
    public TJStatus getUserConsent() {
        // Returns null until a setter or a sync with stored data has filled it.
        return userConsent;
    }

    /**
     * Set US privacy string; an empty string removes the stored value.
     *
     * @param uspPrivacy US privacy string
     */
    public void setUSPrivacy(String uspPrivacy) {
        // Follows the same rule as the status setters: the field changes at once, but storage is
        // touched only when a Context is known and the value is non-null.
        usPrivacy = uspPrivacy;
        if (context != null && usPrivacy != null) {
            if (usPrivacy.isEmpty()) {
                new TJKeyValueStorage(context, "tjcPrefrences").remove("us_privacy");
            } else {
                new TJKeyValueStorage(context, "tjcPrefrences").setValue("us_privacy", usPrivacy);
            }
        }
    }

    /**
     * Retrieves the US privacy string.
     *
     * @return US privacy string
     */
    public String getUSPrivacy() {
        return usPrivacy;
    }


    /**
     * Specifies whether the current user's consent has been acquired for collecting personal data.
     *
     * @param status status
     */
    public void setUserConsent(TJStatus status) {
        userConsent = status;
        // A stored consent is always written as an Integer code, even when it was loaded from the
        // older String form.
        if (context != null && userConsent != null) {
            if (userConsent == TJStatus.UNKNOWN) {
                new TJKeyValueStorage(context, "tjcPrefrences").remove("cgdpr");
            } else {
                new TJKeyValueStorage(context, "tjcPrefrences").setValue("cgdpr", userConsent.getValue());
            }
        }
    }

    /**
     * Specifies whether the current context is considered below the age of consent.
     *
     * @param status status
     */
    public void setBelowConsentAge(TJStatus status) {
        belowConsentAge = status;
        if (context != null && belowConsentAge != null) {
            if (belowConsentAge == TJStatus.UNKNOWN) {
                new TJKeyValueStorage(context, "tjcPrefrences").remove("below_consent_age");
            } else {
                new TJKeyValueStorage(context, "tjcPrefrences").setValue("below_consent_age", belowConsentAge.getValue());
            }
        }
    }

    /**
     * Returns whether the current context is considered below the age of consent.
     *
     * @return status
     */
    public TJStatus getBelowConsentAge() {
        return belowConsentAge;
    }
}
