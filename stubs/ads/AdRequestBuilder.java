package ads;

/** Stand-in for the ad SDK's request builder; the kind of request it is given changes nothing here. */
public final class AdRequestBuilder {

    public AdRequestBuilder(int kind) {
    }
}
