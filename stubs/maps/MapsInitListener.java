package maps;

/** Stand-in for the maps SDK's renderer-initialised callback. */
public interface MapsInitListener {

    void onMapsSdkInitialized(int renderer);
}
