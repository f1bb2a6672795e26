// Stand-in for TedImagePicker (gun0912.tedimagepicker, not served by the registries here): there is no gallery, so a pick is taken from nextPicks, which a test or the start run fills; with nothing there the pick is cancelled (no callback, as when the user backs out).
package gun0912.tedimagepicker.builder;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;
import gun0912.tedimagepicker.builder.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class TedImagePicker {
    /** The images the next picker "chooses", in order; each start takes what it uses. */
    public static final List<Uri> nextPicks = new ArrayList<>();

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private int maxCount = Integer.MAX_VALUE;

        /**
         * title, backButton and buttonText are ignored because this stub opens no picker screen,
         * unlike the library, which shows them on its gallery screen; the message given to max()
         * is likewise never shown.
         */
        public Builder title(String title) {
            return this;
        }

        public Builder backButton(int backButtonResId) {
            return this;
        }

        public Builder buttonText(String buttonText) {
            return this;
        }

        /** At most maxCount images in a multi pick (the message is what the picker would show past it). */
        public Builder max(int maxCount, String maxCountMessage) {
            this.maxCount = maxCount;
            return this;
        }

        /** Delivers the first waiting image on the main thread, as the picker screen would on closing. */
        public void start(OnSelectedListener onSelectedListener) {
            if (nextPicks.isEmpty()) {
                return;
            }
            Uri uri = nextPicks.remove(0);
            new Handler(Looper.getMainLooper()).post(() -> onSelectedListener.onSelected(uri));
        }

        /** Delivers up to max waiting images on the main thread. */
        public void startMultiImage(OnMultiSelectedListener onMultiSelectedListener) {
            if (nextPicks.isEmpty()) {
                return;
            }
            List<Uri> picked = new ArrayList<>();
            while (!nextPicks.isEmpty() && picked.size() < maxCount) {
                picked.add(nextPicks.remove(0));
            }
            new Handler(Looper.getMainLooper()).post(() -> onMultiSelectedListener.onSelected(picked));
        }
    }
}
