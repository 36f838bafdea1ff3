package h;

/** Stand-in for the ad SDK's request builder; a is the kind of request. */
public final class h_2 {

    public final int a;

    public h_2(int kind) {
        this.a = kind;
    }
}
