/*
 * Callbacks for toggling a favourite and opening a home ad by position.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface FavListener {
    void onFav(int position);
    void onHomeAdClick(int position);
}
