/*
 * Holds an observable dark-theme flag with no starting value, so getValue returns null and
 * observers receive nothing until setDarkTheme runs.
 */
package com.calvifen.app.uploadsteerzy.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ThemeViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isDarkTheme = new MutableLiveData<>();

    public void setDarkTheme(boolean isDark) {
        isDarkTheme.setValue(isDark);
    }

    public LiveData<Boolean> getIsDarkTheme() {
        return isDarkTheme;
    }
}
