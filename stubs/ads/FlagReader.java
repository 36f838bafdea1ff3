package ads;

/** Stand-in for the ad SDK's flag reader (instance.current); read(flag) gives the flag's value. */
public final class FlagReader {

    public static final FlagReader instance = new FlagReader();
    public final FlagReader current = this;

    public Boolean read(Flag flag) {
        return flag.get();
    }
}
