/*
 * Back-press contract whose implementer returns a boolean result from onBackPressed.
 */
package com.calvifen.app.uploadsteerzy.Interface;

public interface IOnBackPressed {
    boolean onBackPressed();
}
