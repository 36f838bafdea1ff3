/*
 * Turns the dismissal of a dialog into a runtime request for fine location access on the activity.
 */
package app.main;

import android.content.DialogInterface;

import com.Valrolio.sharemyposition.ShareMyPosition;

/**
 * Requests the fine location permission when the dialog is dismissed.
 */
public final class LocationPermissionDismissListener implements DialogInterface.OnDismissListener {
    public final ShareMyPosition activity;
    public LocationPermissionDismissListener(ShareMyPosition activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        // Request code 1 identifies this request when the activity's onRequestPermissionsResult
        // receives the answer asynchronously.
        activity.requestPermissions(permissions, 1);
    }
}
