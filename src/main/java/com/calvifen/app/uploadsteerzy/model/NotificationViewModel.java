/*
 * Holds an observable notification count that starts at 0, which UI code can set, increment, reset
 * and observe. As an AndroidViewModel it keeps a reference to the Application and outlives
 * configuration changes.
 */
package com.calvifen.app.uploadsteerzy.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class NotificationViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> notificationCount = new MutableLiveData<>(0);

    public NotificationViewModel(Application application) {
        super(application);
    }

    public LiveData<Integer> getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int count) {
        notificationCount.setValue(count);
    }

    /**
     * Adds one to the current value, so 3 becomes 4; setValue must run on the main thread.
     */
    public void incrementCount() {
        Integer currentCount = notificationCount.getValue();
        if (currentCount != null) {
            notificationCount.setValue(currentCount + 1);
        }
    }
    public void clearCount() {
        notificationCount.setValue(0);
    }

}
