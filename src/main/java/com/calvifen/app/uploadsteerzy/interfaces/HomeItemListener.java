/*
 * Callbacks for opening a home item or following it, by position.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface HomeItemListener {
    void onHomeItemClick(int position);
    void onFollowClick(int position);
}
