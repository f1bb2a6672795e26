/*
 * Sends events to Firebase Analytics as select_content events carrying a Bundle of string values.
 * initializeFATracker must run first, because until then mFirebaseAnalytics is null and both track
 * methods skip logging.
 */
package com.calvifen.app.uploadsteerzy.tracking

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseAnalyticsTracker : AppEventTracker {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Returns the object itself so it can go straight into AppEventTrackerHelper.addTrackers; a
     * null context throws at the !! assertion.
     */
    fun initializeFATracker(context: Context?): FireBaseAnalyticsTracker {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        return this
    }

    override fun track(eventName: String?) {
        val bundle = Bundle()
        bundle.putString("Screen_Name", eventName)
        Log.e("Single Param", "ff")
        mFirebaseAnalytics?.logEvent("select_content", bundle)

    }

    override fun track(eventName: String?, eventAction: HashMap<String,String>) {
        val bundle = Bundle()
        for (response in eventAction) {
            bundle.putString(response.key,response.value.toString())
        }
        // Set after the loop, so it overrides any item_category key in eventAction: a map of
        // {item_category=a} with eventName b logs b.
        bundle.putString("item_category",eventName)
        Log.e("Double Param", "ff")
        mFirebaseAnalytics?.logEvent("select_content", bundle)
    }
}
