package maps;

/** Stand-in for the maps SDK's unchecked wrapper of a remote failure. */
public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(Throwable cause) {
        super(cause);
    }
}
