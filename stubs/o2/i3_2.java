package o2;

/** Stand-in for the ad SDK's client holder; the app only reads it. */
public final class i3_2 {
}
