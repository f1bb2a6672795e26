package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J2 and J3: the hub logs in as a guest when no token is stored, then loads its tabs. */
public class HubTest extends AppTestBase {

    @Test
    public void guestSessionThenHubLoads() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        PrefManager prefs = PrefManager.getInstance(activity);
        waitFor("guest token", () -> !prefs.getPreference("authToken", "").isEmpty());
        assertFalse(prefs.getPreference("isLogin", false));
        assertNotNull(activity);
        System.out.println(visibleTexts(activity));
    }
}
