package androidx.lifecycle;

/** Stand-in for a lifecycle owner; getLifecycle gives the lifecycle that observers join. */
public interface LifecycleOwner {

    /**
     * androidx returns a Lifecycle here, not the owner.
     */
    ProcessLifecycleOwner getLifecycle();
}
