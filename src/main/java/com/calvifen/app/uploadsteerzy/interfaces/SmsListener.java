/*
 * Callback that receives the text of an incoming SMS message.
 */
package com.calvifen.app.uploadsteerzy.interfaces;

public interface SmsListener {
    void messageReceived(String messageText);
}
