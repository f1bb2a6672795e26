/*
 * Callback that delivers the applied filter choices as one Gson JsonObject.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

import com.google.gson.JsonObject;

public interface FilterApplyListener {
    public void onApplyClick(JsonObject jsonObject);
}
