/*
 * Checks AppOpenAdManager on Robolectric's main looper: loading, refusing a second show while one
 * ad is on screen, treating ads older than four hours as missing, and reloading after each
 * dismissal or failed show. Callbacks posted by the ad run only when a test idles the looper, so
 * each test can assert the state both before and after them. closed counts how often each caller's
 * completion callback ran, one slot per caller.
 */
package com.Valrolio.sharemyposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.main.AppOpenAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ads.AppOpenAd;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AppOpenAdManager manager = new AppOpenAdManager();
    private final int[] closed = new int[2];

    private void loadAndWait() {
        manager.loadAd(activity);
        // A second request while loading asks for nothing more.
        manager.loadAd(activity);
        // Runs the posted load callbacks so appOpenAd is set before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondShowIsRefusedWhileOneShowsAndAdReloadsAfterDismissal() {
        loadAndWait();
        AppOpenAd first = manager.appOpenAd;
        manager.showAd(activity, () -> closed[0]++);
        manager.showAd(activity, () -> closed[1]++);
        assertTrue(manager.isShowing);
        // The refused second caller is neither shown an ad nor told it finished.
        assertEquals(0, closed[1]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closed[0]);
        assertEquals(0, closed[1]);
        assertFalse(manager.isShowing);
        assertTrue(manager.isAdAvailable());
        // A different instance shows the manager loaded again after the dismissal instead of
        // keeping the shown ad.
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void adOverFourHoursOldCountsAsMissingAndIsReplaced() {
        loadAndWait();
        AppOpenAd stale = manager.appOpenAd;
        // Moves the load time back by 14,400,001 ms, one past four hours, so the ad no longer
        // counts as available.
        manager.loadTimeMillis -= 4 * 60 * 60 * 1000L + 1;
        assertFalse(manager.isAdAvailable());
        manager.showAd(activity, () -> closed[0]++);
        // With no usable ad, the callback runs at once, before any looper idle.
        assertEquals(1, closed[0]);
        assertFalse(manager.isShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
        assertNotSame(stale, manager.appOpenAd);
    }

    @Test
    public void failedShowReleasesCallerAndReloads() {
        loadAndWait();
        // A finishing activity makes the show fail, and the caller must still get its callback.
        activity.finish();
        manager.showAd(activity, () -> closed[0]++);
        assertEquals(1, closed[0]);
        assertFalse(manager.isShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isAdAvailable());
    }
}
