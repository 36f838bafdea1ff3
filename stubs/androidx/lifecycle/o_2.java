package androidx.lifecycle;

/** Stand-in for a lifecycle owner; f gives the lifecycle that observers join. */
public interface o_2 {

    a0_2 f();
}
