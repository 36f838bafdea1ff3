package client;

/** Stand-in for the ad SDK's view client; its manager exists once an ad is loaded. */
public final class AdViewClient {

    public AdManagerProxy manager;
}
