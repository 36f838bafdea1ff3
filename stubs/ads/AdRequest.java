package ads;

/** Stand-in for the ad SDK's ad request; requestData is the data the loaders take. */
public final class AdRequest {

    public final Object requestData;

    public AdRequest(AdRequestBuilder builder) {
        this.requestData = builder;
    }
}
