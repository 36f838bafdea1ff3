package o2;

/** Stand-in for one of the ad SDK's feature flags; c() gives its value. */
public final class k_2 {

    public final Object value;

    public k_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
