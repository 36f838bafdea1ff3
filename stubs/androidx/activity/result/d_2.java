package androidx.activity.result;

/** Stand-in for the ad SDK's error: its message is c. */
public final class d_2 {

    public final String c;

    public d_2(String message) {
        this.c = message;
    }
}
