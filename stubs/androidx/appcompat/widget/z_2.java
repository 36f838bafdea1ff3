package androidx.appcompat.widget;

/** Stand-in for the consent SDK's form builder: e is the SDK's components, f the form data to build. */
public final class z_2 {

    public final Object e;
    public Object f;

    public z_2(Object components) {
        this.e = components;
    }
}
