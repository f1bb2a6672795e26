// Stand-in for TedImagePicker's single-pick callback (gun0912.tedimagepicker, not served by the registries here).
package gun0912.tedimagepicker.builder.listener;

import android.net.Uri;

public interface OnSelectedListener {
    void onSelected(Uri uri);
}
