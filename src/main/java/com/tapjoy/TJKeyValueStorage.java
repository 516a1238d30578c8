/*
 * Keeps typed values by key in one private SharedPreferences file, which the constructor opens by
 * name. Each setter and remove uses its own editor and apply, so the write to disk is queued while
 * later reads in the process already see the new value.
 */
package com.tapjoy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values kept in the private shared preferences of the given name.
 */
public class TJKeyValueStorage {
    private final SharedPreferences preferences;

    public TJKeyValueStorage(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * The class of the stored value, or null when the key is absent.
     */
    public Class<?> getValueType(String key) {
        // getAll builds a map of every entry on each call. The value's runtime class, such as
        // Integer or String, tells which getter matches the key.
        Object value = preferences.getAll().get(key);
        return value == null ? null : value.getClass();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
