/*
 * Checks whether the app may post notifications and opens a system settings screen where the user
 * can enable them. Each launch is tagged with a fixed request code. A host Activity calls the
 * static request method, then must forward its own result arguments to the instance
 * onActivityResult, which reacts only to that code.
 */
package com.calvifen.app.uploadsteerzy.notificationPermission;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    /**
     * Both settings launches use this code, and onActivityResult matches only it.
     */
    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 123;

    public static boolean isNotificationPermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For Android Oreo and later, check if the notification manager can send notifications
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else {
            // For older versions, check the app-level notifications switch as well
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Returns false when the notification service is missing; otherwise it applies the
            // same enabled check as the newer branch.
            return notificationManager != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    public static void requestNotificationPermission(Activity activity) {
        // Oreo and later open the app's notification page; older versions open the app details
        // page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivityForResult(intent, NOTIFICATION_PERMISSION_REQUEST_CODE);
        } else {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", activity.getPackageName(), null)), NOTIFICATION_PERMISSION_REQUEST_CODE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Context context) {
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            // Re-checks the permission; the result is not used
            isNotificationPermissionGranted(context);
        }
    }
}
