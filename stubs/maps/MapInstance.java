package maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the maps SDK's map: records its type (1 normal, 2 satellite) and camera target. */
public final class MapInstance {

    public int mapType = 1;
    public LatLng target;

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void moveCamera(LatLng target) {
        this.target = target;
    }
}
