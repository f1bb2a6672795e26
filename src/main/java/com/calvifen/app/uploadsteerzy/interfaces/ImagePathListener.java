/*
 * Callback that hands a single path string to its implementer.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface ImagePathListener {
    void onPath(String path);
}
