/*
 * Listens for location-provider change broadcasts and re-reads whether GPS is on. The result goes
 * into the activity's static gpsEnabled flag, and the satellite icon switches between its on and
 * off images.
 */
package com.Valrolio.sharemyposition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

public class GpsLocationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        String stringAction = intent.getAction();
        if (stringAction.matches("android.location.PROVIDERS_CHANGED")) {
            ShareMyPosition.gpsEnabled = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            // gpsIconLayout is a static that only the activity's onCreate assigns, so it stays
            // null until that activity exists; the flag is still updated then.
            if (ShareMyPosition.gpsIconLayout != null) {
                ShareMyPosition.gpsIconLayout.setBackgroundResource(ShareMyPosition.gpsEnabled ? R.drawable.saton : R.drawable.satof);
            }
        }

    }


}
