/*
 * Stores three ints (a post id, a post user id and a count) in the private "MyPrefs"
 * SharedPreferences file, which PreferenceManager and Prefmforint also use under different keys.
 * Each setter writes with apply(). Each getter returns 0 when its key was never written, so a
 * stored 0 cannot be told apart from an unset value.
 */
package com.calvifen.app.uploadsteerzy.SharePrefrence;

import android.content.Context;
import android.content.SharedPreferences;

public class Ppopularrr {
    private static final String POST_USER_ID = "post_user_Id";
    private static final String KEY_POST_ID = "postid";
    private static final String COUNT = "post_count";
    private static final String PREF_NAME = "MyPrefs";


    public static void setPostid(Context context, int value){
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_POST_ID, value);
        editor.apply();

    }
    public static int getPostid(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(KEY_POST_ID, 0);
    }


    public static void setPostUserId(Context context, int value){
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(POST_USER_ID, value);
        editor.apply();

    }
    public static int getPostUserid(Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(POST_USER_ID, 0);
    }
    /**
     * context.MODE_PRIVATE reaches the static Context constant through the instance, so this opens
     * the same file as the other methods.
     */
    public static void setCount(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE).edit();
        editor.putInt(COUNT, value);
        editor.apply();
    }

    /**
     * Reads back the value written by setCount; the method name differs, but the key is the same.
     */
    public static int getCountt(Context context) {
        return context.getSharedPreferences(PREF_NAME, context.MODE_PRIVATE)
                .getInt(COUNT, 0);
    }
}
