package p1;

/** Stand-in for the ad SDK's banner size in dp: a wide, b high; d marks an adaptive size. */
public final class f_2 {

    public static final f_2 i = new f_2(320, 50);
    public static final f_2 j = new f_2(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
