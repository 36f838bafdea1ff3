package androidx.fragment.app;

/** Stand-in for the unchecked wrapper of a remote failure. */
public final class q_2 extends RuntimeException {

    public q_2(Throwable cause) {
        super(cause);
    }
}
