package p1;

/** Stand-in for the ad SDK's load error: its message is c. */
public final class j_2 {

    public final String c;

    public j_2(String message) {
        this.c = message;
    }
}
