/*
 * Opens one private SharedPreferences file in the constructor, then stores and reads its string
 * values by key.
 */
package com.alnoren.share;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the SharedPreferences file of the given name.
 */
public class SharedPreferencesHelper {
    private final SharedPreferences preferences;

    public SharedPreferencesHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after put already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getSharedPreference(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
