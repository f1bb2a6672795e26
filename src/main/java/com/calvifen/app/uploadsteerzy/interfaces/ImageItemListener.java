/*
 * Callbacks for clicking or deleting an image item by position.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface ImageItemListener {
    void onMainItemClick(int position);
    void onDelete(int position);
}
