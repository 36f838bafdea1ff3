package ads;

/** Stand-in for the ad SDK's initialisation listener; the app's listener does nothing. */
public interface InitializationListener {
}
