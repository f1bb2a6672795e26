/*
 * Callback that reports which subcategory item position was clicked.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface SubCatItemListener {
    void onSubItemClick(int position);
}
