// Stand-in for Firebase Analytics (not served by the registries here): keeps each logged event in memory so a test can read it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** Every event logged since the start, in order: name and parameters. */
    public final List<String> eventNames = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        eventNames.add(name);
        // Kept in memory only, unlike Firebase, which also sends logged events to its servers.
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
    }
}
