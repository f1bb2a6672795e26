/*
 * Wraps one SharedPreferences file behind a process-wide instance handed out by getInstance.
 * Writes go through apply, so later reads see them at once while the disk write happens in the
 * background. Reads go through getAll and return whatever object the key holds, so a value keeps
 * the type it was saved with.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (one SharedPreferences file): session (authToken, isLogin, userId,
 * userName, mobileNo ...), languageCode, cached lists as JSON strings and filter selections.
 * Keys are the ones the screens pass.
 */
public class PrefManager {
    private static final String PREF_NAME = "AppPrefs";
    private static PrefManager instance;

    private final Context context;
    private final SharedPreferences sharedPreferences;

    public PrefManager(Context context) {
        // Only the application context is kept, so the shared instance holds on to no activity.
        this.context = context.getApplicationContext();
        this.sharedPreferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application; it is made again only when the application object changes.
     * Once made, a caller without a context yet (null) gets the existing instance.
     */
    public static synchronized PrefManager getInstance(Context context) {
        // Because application contexts are compared, calls from different activities of the same
        // app reuse one instance.
        if (instance == null || (context != null && instance.context != context.getApplicationContext())) {
            instance = new PrefManager(context);
        }
        return instance;
    }

    public void savePreference(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void savePreference(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void savePreference(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The stored value, or defaultValue when the key is absent. The value is returned as stored,
     * so reading it as another type than it was saved with fails with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getPreference(String key, T defaultValue) {
        Object value = sharedPreferences.getAll().get(key);
        // For example, after savePreference("isLogin", false), getPreference("isLogin", true)
        // gives false; the default applies only when the key is missing.
        return value != null ? (T) value : defaultValue;
    }

    /**
     * The stored value of any type, or null when the key is absent.
     */
    public Object getPreference(String key) {
        return sharedPreferences.getAll().get(key);
    }

    public boolean isPreferenceExists(String key) {
        // Returns true for any stored value, including false and 0.
        return sharedPreferences.contains(key);
    }

    public void deletePreference(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
