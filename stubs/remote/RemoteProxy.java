package remote;

import android.os.Parcel;
import android.os.RemoteException;

import maps.MapInstance;
import maps.MapReadyBinder;

/** Stand-in for the remote map: call 12 hands the map to the callback binder in the parcel. */
public final class RemoteProxy {

    public final MapInstance map;

    public RemoteProxy(MapInstance map) {
        this.map = map;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) throws RemoteException {
        data.setDataPosition(0);
        MapReadyBinder binder = (MapReadyBinder) data.readStrongBinder();
        data.recycle();
        if (code == 12) {
            binder.onMapReady(map);
        }
    }
}
