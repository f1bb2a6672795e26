/*
 * Keeps one boolean under "booleanValue" in the shared private "MyPrefs" file, separate from the
 * "booleanValue1" key that Prefmforint writes there.
 */
package com.calvifen.app.uploadsteerzy.SharePrefrence;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private static final String PREF_NAME = "MyPrefs";
    private static final String KEY_BOOLEAN_VALUE = "booleanValue";

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so
     * getBoolean sees the new value immediately.
     */
    public static void setBoolean(Context context, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_BOOLEAN_VALUE, value);
        editor.apply();
    }

    public static boolean getBoolean(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_BOOLEAN_VALUE, false); // default value is false
    }



}
