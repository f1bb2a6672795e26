/*
 * Callback invoked with a Gson JsonObject once a login request is ready.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

import com.google.gson.JsonObject;

public interface LoginRequestCallback {
    void onReady(JsonObject jsonObject);
}
