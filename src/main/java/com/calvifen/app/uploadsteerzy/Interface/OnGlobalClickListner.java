/*
 * Click contract that hands the clicked View to onGlobalClick.
 */
package com.calvifen.app.uploadsteerzy.Interface;

import android.view.View;

public interface OnGlobalClickListner {
    void onGlobalClick(View v);
}
