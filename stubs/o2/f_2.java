package o2;

/** Stand-in for the ad SDK's loaded app-open ad (blank): a shows it, b holds its content callback. */
public final class f_2 {

    public final a_2 a = new a_2();
    public final g_2 b = new g_2();
}
