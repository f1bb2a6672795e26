/*
 * Runs once per process, before any activity, so the image pipeline and the tracker list are ready
 * before the first screen inflates or logs an event.
 */
package com.calvifen.app.uploadsteerzy;

import android.app.Application;

import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.FireBaseAnalyticsTracker;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The app's Application: starts Fresco, which the image views need, and registers the analytics
 * tracker that AppEventTrackerHelper sends the screens' events to.
 */
public class MarketplaceApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // The Firebase tracker is built from this Application context and added to the shared
        // helper instance.
        AppEventTrackerHelper.INSTANCE.addTrackers(FireBaseAnalyticsTracker.INSTANCE.initializeFATracker(this));
    }
}
