package com.calvifen.app.uploadsteerzy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvifen.app.uploadsteerzy.webservices.ApiRequestUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubserver.MarketplaceServer;

/** Starts the stand-in server on 127.0.0.1 for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MarketplaceServer server;

    @Before
    public void startServer() throws Exception {
        // Robolectric starts each test's clock afresh; a tap time kept from an earlier test would lie ahead of it
        java.lang.reflect.Field lastClick = com.calvifen.app.uploadsteerzy.utils.Helper.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        // each test is a fresh start of the app: no dialog of an earlier test is still open
        java.lang.reflect.Field dialogs = com.calvifen.app.uploadsteerzy.utils.DialogUtils.class.getDeclaredField("openDialogs");
        dialogs.setAccessible(true);
        ((java.util.List<?>) dialogs.get(null)).clear();
        server = MarketplaceServer.start(0);
        ApiRequestUrl.BASE_URL = server.baseUrl();
        ApiRequestUrl.IMAGE_URL = server.imageUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper (where the app's callbacks arrive) until the condition holds; the clock
     * moves on one frame a turn, so layout passes and short delays run as on a device.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Points the app at a server that takes each request and answers none: the calls wait until it
     * is closed, then fail as a dropped connection does.
     */
    public static ServerSocket silentServer() throws IOException {
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        List<Socket> held = new CopyOnWriteArrayList<>();
        Thread taker = new Thread(() -> {
            try {
                while (true) {
                    held.add(silent.accept());
                }
            } catch (IOException closed) {
                for (Socket s : held) {
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
        taker.setDaemon(true);
        taker.start();
        ApiRequestUrl.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/api/";
        return silent;
    }

    /** Runs the main looper for a second, so that answers on their way arrive. */
    public static void letAnswersArrive() {
        long until = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > until);
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of every shown TextView under the view, in order. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, false);
        return out;
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees: shown TextViews that lie at least partly on the screen. */
    public static List<String> onScreenTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out, true);
        return out;
    }

    private static void collect(View view, List<String> out, boolean onScreenOnly) {
        if (view.getVisibility() != View.VISIBLE || (onScreenOnly && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, onScreenOnly);
            }
        }
    }
}
