package maps;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the map fragment's lifecycle helper: its delegate once created, else the waiting callbacks. */
public final class MapFragmentLifecycle {

    public MapFragmentDelegate delegate;
    public final List<MapReadyListener> pendingCallbacks = new ArrayList<>();
}
