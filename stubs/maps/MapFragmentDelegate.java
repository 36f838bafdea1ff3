package maps;

import remote.RemoteProxy;

/** Stand-in for the map fragment's delegate to the remote map. */
public final class MapFragmentDelegate {

    public final RemoteProxy remote;

    public MapFragmentDelegate(RemoteProxy remote) {
        this.remote = remote;
    }
}
