/*
 * Registers itself with the GPS provider as soon as it is built, with no minimum time or distance
 * between updates. Every fix then overwrites location, so callers poll that field and see null
 * until the first fix arrives.
 */
package app;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.Valrolio.sharemyposition.ShareMyPosition;

/**
 * Listens to the GPS provider and keeps the latest fix in location.
 */
public final class LocationHelper implements LocationListener {

    public Location location;

    public LocationHelper(ShareMyPosition activity) {
        ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0f, this);
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.location = location;
    }
}
