package v2;

/** Stand-in for the ad SDK's app-open ad load callback: n failed, o loaded. */
public abstract class a_2 {

    public abstract void n(p1.j_2 error);

    public abstract void o(Object ad);
}
