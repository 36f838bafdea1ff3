/*
 * Runs one of three posted jobs chosen by mode, and casts owner to the type that mode expects: a
 * DelayedPostTask for 12 and 13, a ConsentForm for 17. Mode 12 is the poll that turns the first
 * GPS fix from LocationHelper into shared coordinates, on-screen text, an address and a map move,
 * and then stops its own repetition. Mode 17 is a timeout that reports a load failure only if the
 * form was not marked loaded first.
 */
package app.main;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.Valrolio.sharemyposition.ShareMyPosition;
import com.google.android.gms.maps.model.LatLng;

import consent.ConsentForm;
import consent.ConsentFormError;

import java.io.IOException;
import java.util.List;

/**
 * Posted work, chosen by mode: 12 checks for a GPS fix, 13 ends the activity, 17 ends the wait for
 * the consent form.
 */
public final class PostedTask implements Runnable {

    public final int mode;
    /**
     * Its runtime type must match the mode; otherwise run throws ClassCastException.
     */
    public final Object owner;

    public PostedTask(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 12: {
                DelayedPostTask task = (DelayedPostTask) owner;
                ShareMyPosition sm = task.owner;
                Location location = sm.locationHelper.location;
                // Polls again in 200 ms until the first fix arrives.
                if (location == null) {
                    return;
                }
                // Cancelled first, so later ticks do not repeat this work for a newer fix.
                task.cancel();
                sm.animatePosIcon(Boolean.FALSE);
                // Save and share read these static fields, so they are set before the screen is
                // updated.
                ShareMyPosition.latitude = location.getLatitude();
                ShareMyPosition.longitude = location.getLongitude();
                sm.lastLocation = location;
                sm.lastLatLng = new LatLng(ShareMyPosition.latitude, ShareMyPosition.longitude);
                sm.cordText.setText(sm.latLabel + " " + ShareMyPosition.latitude + "\n"
                        + sm.longLabel + " " + ShareMyPosition.longitude);
                try {
                    // Asks for at most one result. A null or empty answer leaves the earlier
                    // address text in place.
                    List<Address> addresses = new Geocoder(sm).getFromLocation(
                            ShareMyPosition.latitude, ShareMyPosition.longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        sm.addressLine = ShareMyPosition.formatAddress(addresses.get(0));
                        sm.addressText.setText(sm.addressLine);
                    }
                } catch (IOException e) {
                    // No address service: the coordinates alone are shown.
                }
                // The buttons are enabled again now that a position exists.
                sm.addCordLayout.setEnabled(true);
                sm.getPosLayout.setEnabled(true);
                if (sm.map != null) {
                    sm.map.moveCamera(sm.lastLatLng);
                }
                break;
            }
            case 13:
                ((DelayedPostTask) owner).owner.finish();
                break;
            case 17: {
                ConsentForm form = (ConsentForm) owner;
                // compareAndSet lets only one caller move the flag from false to true, so this
                // failure is reported at most once and never after the form is marked loaded.
                if (form.loaded.compareAndSet(false, true)) {
                    form.listeners.get().failure.onConsentFormLoadFailure(new ConsentFormError("The form did not load in time.", 4).toError());
                }
                break;
            }
            default:
                break;
        }
    }
}
