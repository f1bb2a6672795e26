/*
 * Callback that reports a back action for a given list position.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface BackListener {
    void onBac(int  postion);
}
