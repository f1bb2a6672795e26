package com.calvifen.app.uploadsteerzy.interfaces;

/**
 * view is a String, so callers distinguish sources by comparing text.
 */
public interface SearchListner {
    void onItemClick(int position,String view);
}
