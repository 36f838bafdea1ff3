package ads;

/** Stand-in for the ad SDK's request builder; kind is the kind of request. */
public final class AdRequestBuilder {

    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
