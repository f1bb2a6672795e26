/*
 * A single callback that reports which list position was clicked.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface RecyclerItemListener {
    void onItemClick(int position);
}
