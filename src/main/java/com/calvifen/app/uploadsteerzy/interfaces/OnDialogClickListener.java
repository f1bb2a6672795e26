/*
 * A single callback that runs when a dialog's positive button is clicked.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface OnDialogClickListener {

    void onPositiveClick();


}
