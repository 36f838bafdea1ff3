package ads;

/** Stand-in for one of the ad SDK's feature flags; get() gives its value. */
public final class Flag {

    public final Boolean value;

    public Flag(Boolean value) {
        this.value = value;
    }

    public Boolean get() {
        return value;
    }
}
