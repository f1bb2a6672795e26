/*
 * Labels passed as the first argument of AppEventTrackerHelper's single-name track.
 */
package com.calvifen.app.uploadsteerzy.tracking

enum class Events {
    Navigation, ScreenName, USERID,Home,Gallery,SlideShow,Share,Send
}
