package v1;

/** Stand-in for the ad SDK's flag reader (d.c); a(flag) gives the flag's value. */
public final class m_2 {

    public static final m_2 d = new m_2();
    public final m_2 c = this;

    public Object a(o2.k_2 flag) {
        return flag.c();
    }
}
