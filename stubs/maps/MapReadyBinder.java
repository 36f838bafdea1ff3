package maps;

import android.os.Binder;

/** Stand-in for the maps SDK's binder that carries a map-ready callback to the map. */
public final class MapReadyBinder extends Binder {

    public final MapReadyListener listener;

    public MapReadyBinder(MapReadyListener listener) {
        this.listener = listener;
    }

    public void onMapReady(MapInstance map) {
        listener.onMapReady(map);
    }
}
