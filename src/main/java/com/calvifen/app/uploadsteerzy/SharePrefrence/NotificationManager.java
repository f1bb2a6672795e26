/*
 * Persists one notification counter as an int in the private "app_prefs" SharedPreferences file.
 * getCount reads it and returns 0 when it was never set. setCount and clearCount overwrite it, and
 * incrementCount combines a read with a write.
 */
package com.calvifen.app.uploadsteerzy.SharePrefrence;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationManager {
    private static final String PREFS_NAME = "app_prefs";
    private static final String KEY_NOTIFICATION_COUNT = "notification_count";

    public static void setCount(Context context, int count) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_NOTIFICATION_COUNT, count);
        editor.apply();
    }

    public static int getCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(KEY_NOTIFICATION_COUNT, 0);
    }

    /**
     * A stored 4 becomes 5, and an unset key reads as 0, so the first call stores 1.
     */
    public static void incrementCount(Context context) {
        int currentCount = getCount(context);
        setCount(context, currentCount + 1);
    }

    public static void clearCount(Context context) {
        setCount(context, 0);
    }
}
