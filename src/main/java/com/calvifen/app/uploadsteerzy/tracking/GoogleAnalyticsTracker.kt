package com.calvifen.app.uploadsteerzy.tracking

/**
 * This tracking pattern is deprecated because firebase automatically handle and send events on firebase dashboard as well as google analytics dashboard also
 * */
@Deprecated(message = "This tracking pattern is deprecated because firebase automatically handle and send events on firebase dashboard as well as google analytics dashboard also")
object GoogleAnalyticsTracker: AppEventTracker{
    /**
     * Both methods are empty, so registering this tracker sends nothing. It only meets the
     * interface.
     */
    override fun track(eventName: String?) {
    }

    override fun track(eventName: String?, eventAction: HashMap<String,String>) {
    }
}
