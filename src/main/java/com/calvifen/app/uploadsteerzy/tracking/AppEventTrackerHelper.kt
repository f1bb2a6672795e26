/*
 * Broadcasts each event to every tracker registered through addTrackers, in the order they were
 * registered. With no trackers registered, track does nothing.
 */
package com.calvifen.app.uploadsteerzy.tracking

object AppEventTrackerHelper{
    private var mAllTrackersList = ArrayList<AppEventTracker>()

    /**
     * Duplicates are not filtered, so a tracker added twice receives each event twice.
     */
    fun addTrackers(tracker:AppEventTracker){
        mAllTrackersList.add(tracker)
    }

    fun track(screenName: Events, eventName: String?){
        for(tracker in mAllTrackersList){
            tracker.track(eventName)
        }
    }

    fun track(eventName: String, eventAction: HashMap<String, String>) {
        for(tracker in mAllTrackersList){
            tracker.track(eventName,eventAction)
        }
    }
}
