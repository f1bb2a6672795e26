/*
 * Callback contract that reports either a CommonResponseBean on success or an error string on
 * failure.
 */
package com.calvifen.app.uploadsteerzy.Interface;

import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;

public interface CommonBeansCallback {
    void onSuccess(CommonResponseBean commonResponseBean);
    void onFailure(String error);
}
