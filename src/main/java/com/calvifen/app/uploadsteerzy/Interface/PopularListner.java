package com.calvifen.app.uploadsteerzy.Interface;

public interface PopularListner {
    /**
     * All four arguments are ints, so a swapped argument order still compiles.
     */
    void popular(int id, int UserId, int uniqueid, int imgId);
}
