/*
 * Writes true under the permission's own name in a preferences file of its own, separate from
 * PrefManager's; nothing in this class reads the value or clears it.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per permission, that the user has already been asked and refused it.
 */
public class PermissionUtils {
    private static final String PREF_NAME = "PermissionStatus";

    public static void setShouldShowStatus(Context context, String permission) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(permission, true).apply();
    }
}
