package ads;

/** Stand-in for the ad SDK's flag of background loading, off here. */
public final class LoadingFlags {

    public static final Flag background = new Flag(Boolean.FALSE);
}
