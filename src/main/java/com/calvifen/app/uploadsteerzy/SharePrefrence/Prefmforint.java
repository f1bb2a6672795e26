/*
 * Wraps three values in the shared private "MyPrefs" SharedPreferences file: a boolean flag under
 * "booleanValue1" and two strings for a city id and a city name. Each setter opens the file,
 * writes one key and calls apply(). Each getter reads one key with a default.
 */
package com.calvifen.app.uploadsteerzy.SharePrefrence;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefmforint {
    private static final String PREF_NAME = "MyPrefs";
    private static final String KEY_BOOLEAN_VALUE = "booleanValue1";
    private static final String KEY_CITY_ID = "alexmorgan";
    private static final String KEY_CITY_NAME = "alexmr";


    /**
     * Despite the method name, this stores a boolean, and getiNT returns false until it has been
     * called.
     */
    public static void setiNT(Context context, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_BOOLEAN_VALUE, value);
        editor.apply();
    }

    public static boolean getiNT(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_BOOLEAN_VALUE, false);
    }


    /**
     * The city id is stored as a String, not an int, and getCityId returns it unchanged.
     */
    public static void setCityId(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_CITY_ID, value);
        editor.apply();
    }

    public static String getCityId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_CITY_ID, "");
    }

    public static void setCityName(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_CITY_NAME, value);
        editor.apply();
    }

    /**
     * Returns an empty string rather than null when no city name has been stored, so callers can
     * compare it without a null check.
     */
    public static String getCityNamee(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_CITY_NAME, "");
    }
}
