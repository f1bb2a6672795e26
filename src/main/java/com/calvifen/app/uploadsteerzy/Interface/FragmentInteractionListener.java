/*
 * Listener contract that passes a single boolean enabled state through onSwitchEnabled.
 */
package com.calvifen.app.uploadsteerzy.Interface;

public interface FragmentInteractionListener {
    void onSwitchEnabled(boolean enabled);
}
