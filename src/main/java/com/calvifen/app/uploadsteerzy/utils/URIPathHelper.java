/*
 * Resolves a Uri to a path by its scheme: a file Uri returns its own path, and a content Uri is
 * queried through the ContentResolver for one column. Any other scheme, or a null one, falls
 * through to null.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked image's Uri into a file path: a file: Uri gives its path, a content: Uri the
 * MediaStore DATA column. Null when there is none.
 */
public class URIPathHelper {

    public String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // A null cursor, a missing column (index -1) or an empty result all fall through to
            // null. Only the first row is read, and finally closes the cursor even on the early
            // return.
            if (cursor != null) {
                try {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0 && cursor.moveToFirst()) {
                        return cursor.getString(index);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
