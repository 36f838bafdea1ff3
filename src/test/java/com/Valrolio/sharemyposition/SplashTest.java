/*
 * Checks the splash's timed hand-off to the map screen and the app-open ad shown on return to the
 * foreground, with the main looper advanced by hand in virtual time. The first test reads
 * AppOpenAdManager's log to prove an ad was shown and dismissed before the map screen started. The
 * second runs under a plain Application and still expects the map screen within five seconds. The
 * third checks that stopping and starting again shows an ad over the current activity.
 */
package com.Valrolio.sharemyposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashCountsFiveSecondsThenOpensMapScreenThroughShownAd() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(4000);
        // At 4 s the splash is still open and the progress must read 5.
        assertEquals(5, splash.progressBar.getProgress());
        assertFalse(splash.isFinishing());
        // Another 1.5 s passes the five-second mark, so the ad shows and closes and the map screen
        // starts.
        idle(1500);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            messages.add(item.msg);
        }
        assertTrue(messages.indexOf("onAdShowedFullScreenContent.") >= 0);
        // The dismissal must be logged after the showing.
        assertTrue(messages.indexOf("onAdDismissedFullScreenContent.") > messages.indexOf("onAdShowedFullScreenContent."));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ShareMyPosition.class.getName(), next.getComponent().getClassName());
        // The splash finishes only after the map screen has started.
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(application = Application.class)
    public void splashUnderOtherApplicationOpensMapScreenAtOnce() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(5000);
        assertEquals(ShareMyPosition.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comingToForegroundShowsAppOpenAdOnCurrentActivity() {
        // This cast holds only while the app's own application class is in use.
        ShrmpCle app = (ShrmpCle) RuntimeEnvironment.getApplication();
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // The first start finds no ad and loads one.
        idle(100);
        assertTrue(app.appOpenAdManager.isAdAvailable());
        // Pausing and stopping, then starting again, plays out leaving and returning to the app.
        controller.pause().stop();
        controller.start();
        assertTrue(app.appOpenAdManager.isShowing);
        // The ad is shown on the activity that has just started again.
        assertSame(controller.get(), app.currentActivity);
        // The shown ad closes within 100 ms once the looper runs.
        idle(100);
        assertFalse(app.appOpenAdManager.isShowing);
    }
}
