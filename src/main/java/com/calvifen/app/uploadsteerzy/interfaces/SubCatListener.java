/*
 * Callback that reports the position of a clicked subcategory row.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface SubCatListener {
    void onSubCatItemClick(int position);
}
