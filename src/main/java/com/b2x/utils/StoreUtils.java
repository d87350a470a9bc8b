/*
 * Wraps one app-private SharedPreferences file, named from the package name plus a fixed suffix,
 * behind static typed getters and setters. The file is opened on first use and cached in a static
 * field, so every later call reuses it whatever Context it is given. Each setter writes
 * synchronously through commit before returning.
 */
package com.b2x.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class StoreUtils {
    /**
     * Set lazily by getSharedPreferences and null until the first read or write.
     */
    private static SharedPreferences preferences;

    /**
     * Opens the file only while the cache is null; for package a.b the file name becomes
     * a.b_piano_preferences.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        if (preferences == null) {
            String packageName = context.getPackageName();
            preferences = context.getSharedPreferences(packageName + "_piano_preferences", Context.MODE_PRIVATE);
        }
        return preferences;
    }


    public static int getInt(Context context, String key, int defaultVal) {
        SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getInt(key, defaultVal);
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences preferences = getSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        // commit blocks until the write is stored, so a read right after this call sees the new
        // value.
        edit.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultVal) {
        SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getBoolean(key, defaultVal);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = getSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }


    public static String getString(Context context, String key) {
        SharedPreferences preferences = getSharedPreferences(context);
        // A missing key yields the empty string rather than null.
        return preferences.getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // Empty or null keys and values are dropped without writing, so this method cannot clear a
        // stored string to empty.
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) return;
        SharedPreferences preferences = getSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static Long getLong(Context context, String key, long defaultVal) {
        SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getLong(key, defaultVal);
    }

    public static void putlong(Context context, String key, long value) {
        SharedPreferences preferences = getSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public static Float getFloat(Context context, String key, Float defaultVal) {
        SharedPreferences preferences = getSharedPreferences(context);
        // A null default is replaced with 0f because getFloat takes a primitive default.
        return preferences.getFloat(key, defaultVal != null ? defaultVal : 0f);
    }

    public static void putFloat(Context context, String key, Float value) {
        SharedPreferences preferences = getSharedPreferences(context);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putFloat(key, value);
        edit.commit();
    }
}
