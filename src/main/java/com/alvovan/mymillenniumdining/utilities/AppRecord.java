package com.alvovan.mymillenniumdining.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persistent key-value store, kept in one SharedPreferences file. Each getter returns
 * the caller's default when the key is absent; putting null removes the key, so it reads back as
 * that default.
 */
public class AppRecord {

    private static final String PREFERENCES_NAME = "app_record";

    private static SharedPreferences preferences() {
        return EliteClubApp.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void put(String key, String value) {
        if (value == null) {
            preferences().edit().remove(key).apply();
        } else {
            preferences().edit().putString(key, value).apply();
        }
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Doubles are kept as the bits of a long, so the value reads back exactly.
     */
    public static double getDouble(String key, double defaultValue) {
        SharedPreferences preferences = preferences();
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return Double.longBitsToDouble(preferences.getLong(key, 0));
    }

    public static void putDouble(String key, double value) {
        preferences().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }
}
