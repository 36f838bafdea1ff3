package client;

/** Stand-in for the ad SDK's manager of a loaded banner: records the state it is put in. */
public final class AdManagerProxy {

    public String state = "loaded";

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void destroy() {
        state = "destroyed";
    }
}
