/*
 * Drives the map screen end to end under Robolectric through TestShareMyPosition. It clicks real
 * view ids and checks started intents, toasts, dialogs, the clipboard, the saved-position list,
 * the banner and the consent form. start resets the static coordinates, turns GPS on, builds the
 * activity and lets the consent work finish, so the form is already showing in every test. Time
 * moves only when idle is called, so banner and consent timing can be checked at exact points.
 */
package com.Valrolio.sharemyposition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import consent.FormWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareMyPositionTest {

    private LocationManager locationManager;
    private ShareMyPosition sm;

    @Before
    public void start() throws Exception {
        // These statics outlive each activity, and values left by an earlier test would leak into
        // saves and shares.
        ShareMyPosition.latitude = 0.0;
        ShareMyPosition.longitude = 0.0;
        Context app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        sm = Robolectric.buildActivity(TestShareMyPosition.class).setup().get();
        // Lets the consent update and the form load finish.
        sm.consentInformation.worker.executor.submit(() -> { }).get();
        idle(0);
    }

    private static void idle(long millis) {
        // Runs main-looper tasks due within millis of virtual time. A value of 0 runs only the
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(Dialog dialog, int id) {
        (dialog == null ? sm.findViewById(id) : dialog.findViewById(id)).performClick();
    }

    private String nextStarted() {
        Intent intent = shadowOf(sm).getNextStartedActivity();
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        // EXTRA_TEXT wins when present. Otherwise the data URI and sms_body are joined, so a plain
        // link reads as the action, the URL and "null".
        return intent.getAction() + " " + (text != null ? text : intent.getDataString() + " " + intent.getStringExtra("sms_body"));
    }

    @Test
    public void realMapScreenStopsAtPackageCheck() {
        // Setting up the real class must fail with a NullPointerException. A clean start throws
        // the AssertionError, and any other exception also fails the test.
        try {
            Robolectric.buildActivity(ShareMyPosition.class).setup();
            throw new AssertionError("the package check let the map screen start");
        } catch (NullPointerException expected) {
        }
    }

    /** An address service that knows one address, wherever the position is. */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "1 Main St");
            address.setPostalCode("75001");
            address.setSubAdminArea("Centre");
            address.setCountryName("France");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = OneAddressGeocoder.class)
    public void getPositionShowsCoordinatesAddressAndMovesMap() throws Exception {
        click(null, R.id.laygetpos);
        // Dismissing the message is what sends the permission request.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        idle(0);
        assertEquals(1, shadowOf(sm).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // 0 is PackageManager.PERMISSION_GRANTED, and request code 1 matches the request checked
        // above.
        sm.onRequestPermissionsResult(1, new String[0], new int[] {0});
        // Get-position stays disabled while the screen waits for the first fix.
        assertFalse(sm.getPosLayout.isEnabled());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        shadowOf(locationManager).simulateLocation(fix);
        // The poll runs on the position timer's thread every 200 ms.
        for (int i = 0; i < 50 && sm.cordText.length() == 0; i++) {
            Thread.sleep(100);
            idle(0);
        }
        assertEquals(sm.latLabel + " 48.85\n" + sm.longLabel + " 2.35", sm.cordText.getText().toString());
        assertEquals("1 Main St\nCentre - 75001\nFrance", sm.addressText.getText().toString());
        assertTrue(sm.addCordLayout.isEnabled());
        assertTrue(sm.getPosLayout.isEnabled());
        assertEquals(48.85, sm.map.target.latitude, 0.0);
        assertEquals(2.35, sm.lastLatLng.longitude, 0.0);
    }

    @Test
    public void gpsOffShowsHelpAndStartsNothing() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        sm.onRequestPermissionsResult(1, new String[0], new int[] {0});
        assertEquals(sm.helpText, ShadowToast.getTextOfLatestToast());
        // With GPS off, no LocationHelper is created, so no updates are requested.
        assertNull(sm.locationHelper);
        assertFalse(ShareMyPosition.gpsEnabled);
    }

    @Test
    public void providerChangeRefreshesGpsIcon() {
        // start enabled GPS, so the icon begins as saton.
        assertEquals(R.drawable.saton, shadowOf(ShareMyPosition.gpsIconLayout.getBackground()).getCreatedFromResId());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Only the broadcast makes the screen check the provider again; changing the shadow alone
        // does not.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        idle(0);
        assertFalse(ShareMyPosition.gpsEnabled);
        assertEquals(R.drawable.satof, shadowOf(ShareMyPosition.gpsIconLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void satPlanSwitchesMapType() {
        click(null, R.id.satplan);
        // The map starts at type 1, so one click gives 2 and a second gives 1 again.
        assertEquals(2, sm.map.mapType);
        click(null, R.id.satplan);
        assertEquals(1, sm.map.mapType);
    }

    private void save(String name) {
        click(null, R.id.laycordad);
        sm.nameEdit.setText(name);
        ((AlertDialog) sm.saveDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private ListView list() {
        click(null, R.id.laylst);
        return sm.cordListView;
    }

    @Test
    public void savedPositionsAreListedTappedAndDeleted() {
        ShareMyPosition.latitude = 48.85;
        ShareMyPosition.longitude = 2.35;
        save("Home");
        ShareMyPosition.latitude = 40.7;
        ShareMyPosition.longitude = -74.0;
        save("Work");
        // The blank name trims away, gets the no-name toast and is not stored, so only two rows
        // remain.
        save("  ");
        assertEquals(sm.getString(R.string.snoname), ShadowToast.getTextOfLatestToast());
        ListView list = list();
        assertEquals(2, list.getAdapter().getCount());
        // Rows come back in the order they were saved.
        assertEquals("Home", ((HashMap) list.getItemAtPosition(0)).get("Name"));
        assertNotNull(((HashMap) list.getItemAtPosition(1)).get("Date"));
        // Tapping row 1 shares Work's stored 40.7 and -74.0 through RecordClickListener.
        list.performItemClick(null, 1, 0);
        assertEquals("40.7", ((TextView) sm.shareDialog.findViewById(R.id.txtvlat)).getText().toString());
        assertEquals("-74.0", ((TextView) sm.shareDialog.findViewById(R.id.txtvlong)).getText().toString());
        // A long press on row 0 deletes Home. list() opens the list again so the count is read
        // afresh.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Work", ((HashMap) sm.cordListView.getItemAtPosition(0)).get("Name"));
    }

    @Test
    public void shareActionsHandOnCoordinates() {
        // The share click copies these into latValue and longValue, which every share item reads.
        ShareMyPosition.latitude = 48.85;
        ShareMyPosition.longitude = 2.35;
        click(null, R.id.layshare);
        Dialog share = sm.shareDialog;
        click(share, R.id.laycmail);
        // (?s) lets . match across the line breaks of the three-line share text.
        assertTrue(nextStarted().matches("(?s)" + Intent.ACTION_SEND + " .*48.85.*2.35"));
        click(share, R.id.laysms);
        assertTrue(nextStarted().matches("(?s)" + Intent.ACTION_VIEW + " sms: .*48.85.*2.35"));
        click(share, R.id.layurl);
        // The map link has no line breaks, so no flag is needed.
        assertTrue(nextStarted().matches(Intent.ACTION_SEND + " https://.*48.85.*2.35"));
        click(share, R.id.laycopy);
        ClipboardManager clipboard = (ClipboardManager) sm.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().matches("(?s).*48.85.*2.35"));
        assertEquals(sm.clipboardLabel, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsItemsDoWhatTheyName() {
        click(null, R.id.layset);
        Dialog settings = sm.settingsDialog;
        click(settings, R.id.layhelp);
        assertEquals(sm.helpText, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(settings, R.id.layrate);
        // The trailing " null" comes from an ACTION_VIEW intent that has no EXTRA_TEXT and no
        // sms_body.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + sm.getPackageName() + " null", nextStarted());
        click(settings, R.id.laypro);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + sm.proPackageName + " null", nextStarted());
        click(settings, R.id.laylang);
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, shadowOf(sm).getNextStartedActivity().getAction());
        click(settings, R.id.laygpsset);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(sm).getNextStartedActivity().getAction());
        click(settings, R.id.laysetclose);
        // The settings close row is not the about close row, so mode 4 dismisses the settings
        // dialog.
        assertFalse(settings.isShowing());
    }

    @Test
    public void aboutLinksOpenTheirAddresses() {
        click(null, R.id.layabb);
        Dialog about = sm.aboutDialog;
        // links and urls are paired by index.
        int[] links = {R.id.laykids, R.id.laytwit, R.id.laytub, R.id.laypaint, R.id.layubi};
        String[] urls = {sm.kidsUrl, sm.twitUrl, sm.getString(R.string.strtub), sm.paintUrl, sm.ubiUrl};
        for (int i = 0; i < links.length; i++) {
            click(about, links[i]);
            assertEquals(Intent.ACTION_VIEW + " " + urls[i] + " null", nextStarted());
        }
        click(about, R.id.layabclose);
        assertFalse(about.isShowing());
    }

    @Test
    public void bannerIsSizedLoadedThenSlidesAndFollowsLifecycle() {
        idle(0);
        assertEquals(1, sm.adContainer.getChildCount());
        float density = sm.getResources().getDisplayMetrics().density;
        // Screen width in dp, rounded from pixels divided by density.
        int width = Math.round(sm.getResources().getDisplayMetrics().widthPixels / density);
        assertEquals(width, sm.adView.adSize.width);
        // Height scales the width from 320 by 50 and is clamped to 50..90. For example, 411 dp
        // gives 64, 320 gives 50, and 600 gives 94, clamped to 90.
        assertEquals(Math.max(Math.min(Math.round(width / 320.0f * 50), 90), 50), sm.adView.adSize.height);
        assertEquals("loaded", sm.adView.client.manager.state);
        assertFalse(sm.bannerShown);
        // The banner is not shown until 4 s of virtual time have passed.
        idle(4000);
        assertTrue(sm.bannerShown);
        sm.onPause();
        assertEquals("paused", sm.adView.client.manager.state);
        sm.onResume();
        assertEquals("resumed", sm.adView.client.manager.state);
        sm.onDestroy();
        assertEquals("destroyed", sm.adView.client.manager.state);
    }

    @Test
    public void consentFormShownOnceWhileRequiredAndClosingStoresObtained() {
        // The consent form from start is the only dialog shown so far.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        FormWebView page = (FormWebView) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        // A dismiss message from the page closes the form.
        page.messageHandler.postMessage("dismiss");
        idle(10000);
        assertFalse(form.isShowing());
        // Closing the form stores consent status 3.
        assertEquals(3, sm.consentInformation.store.preferences.getInt("consent_status", 0));
        // No second form appears after the close.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void consentFormNotShownOnceObtained() throws Exception {
        sm.consentInformation.store.preferences.edit().putInt("consent_status", 3).commit();
        // A second start with status 3 stored adds no dialog, so the count stays at the one from
        // the first start.
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backSendsTaskToBackground() {
        // Back moves the task to the background instead of finishing the screen.
        sm.onBackPressed();
        assertTrue(shadowOf(sm).isTaskMovedToBack());
    }
}
