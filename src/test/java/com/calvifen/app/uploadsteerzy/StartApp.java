/*
 * Launches SplashActivity against the local MarketplaceServer, reads the activity it starts and
 * launches that one as well. It then prints that screen's on-screen texts once their count has
 * stayed the same for 1.5 seconds. The tall-screen qualifier lets more of a list fit in the
 * layout.
 */
package com.calvifen.app.uploadsteerzy;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.calvifen.app.uploadsteerzy.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.util.List;

/**
 * The README's start command (not part of the test run): starts the stand-in server, launches
 * SplashActivity under Robolectric, follows the screen it opens and prints what that screen shows
 * (on a tall phone screen, so that a page of the feed fits).
 */
@Config(qualifiers = "w411dp-h1600dp")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        java.util.logging.LogManager.getLogManager().reset(); // the HTTP log would bury the screen's texts
        System.out.println("stand-in server: " + server.baseUrl());
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup().get();
        System.out.println("launched: " + splash.getClass().getSimpleName());
        Intent next = nextStarted();
        assertNotNull("SplashActivity opened no screen", next);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity landed = Robolectric.buildActivity(screen, next).setup().get();
        // let the screen's requests to the server come back and settle
        int[] last = {-1};
        long[] stableSince = {System.currentTimeMillis()};
        waitFor("the screen to settle", () -> {
            int size = visibleTexts(landed).size();
            if (size != last[0]) {
                last[0] = size;
                stableSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - stableSince[0] > 1500;
        });
        List<String> texts = onScreenTexts(landed);
        System.out.println("landed on: " + landed.getClass().getSimpleName());
        System.out.println("visible texts:");
        for (String text : texts) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
