/*
 * Reads and writes one String key through the given SharedPreferences, falling back to the default
 * given at construction.
 */
package com.lantalio.prayer.global.dagger.preferences;

import android.content.SharedPreferences;

/**
 * A String stored in SharedPreferences under one key.
 */
public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        // defaultValue is returned only when the key has no entry; a stored empty string comes
        // back as is.
        return preferences.getString(key, defaultValue);
    }

    public void set(String value) {
        // apply() makes the new value visible to get() immediately and writes it to disk in the
        // background.
        preferences.edit().putString(key, value).apply();
    }
}
