package client;

import android.os.RemoteException;

/** Stand-in for the ad SDK's manager of a loaded banner: records the state it is put in. */
public final class AdManagerProxy {

    public String state = "loaded";

    public void pause() throws RemoteException {
        state = "paused";
    }

    public void resume() throws RemoteException {
        state = "resumed";
    }

    public void destroy() throws RemoteException {
        state = "destroyed";
    }
}
