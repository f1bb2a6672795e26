package com.calvifen.app.uploadsteerzy.interfaces;

/**
 * type is a String, so callers distinguish sources by comparing text.
 */
public interface SearchListner {
    void onItemClick(int position,String type);
}
