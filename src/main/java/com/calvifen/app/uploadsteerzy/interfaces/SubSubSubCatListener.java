/*
 * Callback that reports the position of a clicked fourth-level category row.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface SubSubSubCatListener {
    void onSubSubSubCatItemClick(int position);
}
