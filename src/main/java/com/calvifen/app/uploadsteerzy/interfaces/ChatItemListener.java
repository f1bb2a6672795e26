/*
 * Callbacks for a chat list row: open, star or delete by position.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface ChatItemListener {
    void onItemClick(int position);
    void onStarMark(int position);
    void onDelete(int position);
}
