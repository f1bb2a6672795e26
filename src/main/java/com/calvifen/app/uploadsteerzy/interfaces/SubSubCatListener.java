/*
 * Callback that reports the position of a clicked third-level category row.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface SubSubCatListener {
    void onSubSubCatItemClick(int position);
}
