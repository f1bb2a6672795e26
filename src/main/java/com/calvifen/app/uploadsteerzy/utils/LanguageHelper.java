/*
 * Stores the chosen language code through PrefManager and separately applies a code to a context's
 * resources. Storing does not apply the code, so a caller that wants both must call each method.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps and applies the app language ("en" or "ar").
 */
public class LanguageHelper {

    public static void storeUserLanguage(Context context, String languageCode) {
        PrefManager.getInstance(context).savePreference("languageCode", languageCode);
    }

    /**
     * Makes the code the default locale and updates the context's resources, so strings loaded
     * from now on come in that language.
     */
    @SuppressWarnings("deprecation")
    public static void updateLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        // setDefault changes the locale for the whole process, which date formatting and other
        // locale-dependent calls then use, but only this context's Resources receive the new
        // configuration.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The current configuration is copied so that only its locale changes.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
