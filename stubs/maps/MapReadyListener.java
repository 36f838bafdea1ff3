package maps;

/** Stand-in for the maps SDK's map-ready callback. */
public interface MapReadyListener {

    void onMapReady(MapInstance map);
}
