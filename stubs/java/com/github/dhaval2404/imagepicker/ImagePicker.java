// Stand-in for Dhaval2404's ImagePicker (com.github.dhaval2404.imagepicker, not served by the registries here): there is no gallery, so start() returns nextPick, which a test or the start run sets, to the calling activity's onActivityResult (REQUEST_CODE, RESULT_OK, data Uri); with none set it returns RESULT_CANCELED.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final Companion Companion = new Companion();

    /** The image the next picker "chooses"; taken (and cleared) by start(). */
    public static Uri nextPick;

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * crop, compress, maxResultSize and galleryOnly change nothing in this stub, so the
         * delivered Uri is nextPick exactly as set, unlike the library, which crops, compresses,
         * resizes or limits where the image comes from.
         */
        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSize) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public Builder galleryOnly() {
            return this;
        }

        /** Answers on the main thread, as the picker screen's result would arrive. */
        public void start() {
            Uri uri = nextPick;
            nextPick = null;
            int resultCode = uri != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            Intent data = uri != null ? new Intent().setData(uri) : null;
            new Handler(Looper.getMainLooper()).post(() -> deliver(activity, resultCode, data));
        }
    }

    /** The system delivers a result through the protected Activity.onActivityResult; so does this. */
    private static void deliver(Activity activity, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
