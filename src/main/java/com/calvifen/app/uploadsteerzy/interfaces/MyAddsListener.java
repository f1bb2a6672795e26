/*
 * Callbacks for an ad list row: open, bump, delete, star, delete sold, update price.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface MyAddsListener {
    void onItemClick(int position);
    void onBumpClick(int position);
    void onDelete(int position);
    void onStarMark(int position);
    void onSoldDelete(int position);
    void onPriceUpdate(int position);
}
