package com.calvifen.app.uploadsteerzy.interfaces;

/**
 * Both the id and the position are passed, so implementers need not derive one from the other.
 */
public interface OnItemSelectionListener {
    void onItemCheck(int ids,int position);
    void onItemUncheck(int ids,int position);
}
