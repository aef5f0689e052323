/*
 * Reads and writes one boolean key through the given SharedPreferences.
 */
package com.lantalio.prayer.global.dagger.preferences;

import android.content.SharedPreferences;

/**
 * A boolean stored in SharedPreferences under one key; false until set.
 */
public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public boolean get() {
        return preferences.getBoolean(key, false);
    }

    /**
     * The Boolean is unboxed for putBoolean, so null throws a NullPointerException; apply()
     * updates memory at once and writes to disk in the background.
     */
    public void set(Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
