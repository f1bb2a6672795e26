/*
 * Callback contract that delivers a ModelListBean on success or an error message string on
 * failure.
 */
package com.calvifen.app.uploadsteerzy.Interface;

import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;

public interface DataCallback {
    void onSuccess(ModelListBean modelListBean);
    void onFailure(String error);
}
