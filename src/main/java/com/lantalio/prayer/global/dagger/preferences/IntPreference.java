package com.lantalio.prayer.global.dagger.preferences;

import android.content.SharedPreferences;

/**
 * An int stored in SharedPreferences under one key; 0 until set, which isSet tells apart.
 */
public class IntPreference {
    private final SharedPreferences preferences;
    private final String key;

    public IntPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public int get() {
        return preferences.getInt(key, 0);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
