// Stand-in for Firebase Cloud Messaging (not served by the registries here): hands out one random device token per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    /**
     * Made fresh in each process, unlike Firebase, whose token survives app restarts.
     */
    private static final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** An already completed task holding this process's token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
