/*
 * Tests the launch screen's hand-over to HomeActivity: it must open the home screen exactly once,
 * either after three seconds or at a tap on next, and then finish itself. Each test launches
 * through the package's launch intent, then counts the home screens started while the main
 * looper's clock is advanced.
 */
package com.brarovex.kilianmbappewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarovex.wallpaperlib.AppTest;
import com.brarovex.wallpaperlib.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Starts the app as a launcher does, from its package's launch intent.
 */
public class SplashTest extends AppTest {

    /**
     * First checks that the launch intent names Splash, so the tests also cover the launcher
     * entry, then creates, starts and resumes it with that intent.
     */
    private Splash launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        assertEquals(Splash.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Splash.class, intent).setup().get();
    }

    /**
     * Drains the recorded started activities, so each call counts only the starts since the
     * previous call; that is why a later count can be zero.
     */
    private static int homesStarted(Splash splash) {
        ShadowActivity shadow = shadowOf(splash);
        int homes = 0;
        for (Intent intent; (intent = shadow.getNextStartedActivity()) != null; ) {
            if (HomeActivity.class.getName().equals(intent.getComponent().getClassName())) {
                homes++;
            }
        }
        return homes;
    }

    @Test
    public void offlineTheSplashHandsOverToHomeAfterThreeSeconds() {
        Splash splash = launch();
        // 2900 ms leaves the delay unfinished, and the next 100 ms reaches 3000 ms, which pins the
        // hand-over to that instant.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, homesStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, homesStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineAFailedUpdateCheckStillHandsOverToHome() {
        // Online, with the server empty, the hand-over must still come at three seconds.
        online();
        Splash splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, homesStarted(splash));
    }

    @Test
    public void aTapOnNextHandsOverAtOnceAndOnlyOnce() {
        Splash splash = launch();
        splash.findViewById(R.id.next).performClick();
        assertEquals(1, homesStarted(splash));
        assertTrue(splash.isFinishing());
        // Running past the three seconds after a tap must start no second home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, homesStarted(splash));
    }
}
