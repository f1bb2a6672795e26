/*
 * Checks, without asking the user, whether the camera permission is currently granted. The method
 * is on an instance, so callers create one first.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks (the permission model that came with Android 6, Marshmallow).
 */
public class MarshmallowPermissions {

    public boolean checkCameraPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
