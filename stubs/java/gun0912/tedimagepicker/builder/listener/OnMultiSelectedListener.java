// Stand-in for TedImagePicker's multi-pick callback (gun0912.tedimagepicker, not served by the registries here).
package gun0912.tedimagepicker.builder.listener;

import android.net.Uri;

import java.util.List;

public interface OnMultiSelectedListener {
    void onSelected(List<Uri> uriList);
}
