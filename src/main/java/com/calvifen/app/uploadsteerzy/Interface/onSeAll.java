/*
 * Single no-argument callback contract, invoked through seAll.
 */
package com.calvifen.app.uploadsteerzy.Interface;

public interface onSeAll {
    void seAll();
}
