package p1;

/** Stand-in for the ad SDK's ad request; a is the data the loaders take. */
public final class e_2 {

    public final Object a;

    public e_2(h.h_2 builder) {
        this.a = builder;
    }
}
