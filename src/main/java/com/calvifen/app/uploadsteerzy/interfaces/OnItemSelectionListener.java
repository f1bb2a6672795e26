package com.calvifen.app.uploadsteerzy.interfaces;

/**
 * Both the category position and the item position are passed, so implementers need not derive one from the other.
 */
public interface OnItemSelectionListener {
    void onItemCheck(int categoryPosition,int position);
    void onItemUncheck(int categoryPosition,int position);
}
