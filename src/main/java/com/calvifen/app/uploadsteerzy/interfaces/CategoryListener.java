/*
 * Click callbacks for four category levels, each passing the clicked position at its level.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface CategoryListener {
    void onCatItemClick(int position);
    void onSubCatItemClick(int subCatPos);
    void onSubSubCatItemClick(int subSubCatPos);
    void onSubSubSubCatItemClick(int subSubSubCatPos);
}
