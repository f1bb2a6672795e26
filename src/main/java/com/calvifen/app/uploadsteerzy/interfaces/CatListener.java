/*
 * Callbacks for clicking a category row and for adding or removing subcategory filter ids.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface CatListener {
    void onCatItemClick(int position);
    void addFilterCatId(int subCatId);
    void removeFilterCatId(int subCatId);
}
