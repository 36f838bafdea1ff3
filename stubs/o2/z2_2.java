package o2;

/** Stand-in for the ad SDK's holder of its client (a). */
public final class z2_2 {

    public static final i3_2 a = new i3_2();
}
