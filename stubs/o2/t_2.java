package o2;

/** Stand-in for the ad SDK's flag d: background loading, off here. */
public final class t_2 {

    public static final k_2 d = new k_2(Boolean.FALSE);
}
