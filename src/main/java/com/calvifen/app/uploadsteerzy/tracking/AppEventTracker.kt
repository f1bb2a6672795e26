/*
 * Contract that analytics backends implement to receive event names, optionally with a parameter
 * map.
 */
package com.calvifen.app.uploadsteerzy.tracking

interface AppEventTracker {
    fun track(eventName: String?)
    fun track(eventName: String?, eventAction: HashMap<String,String>)
}
