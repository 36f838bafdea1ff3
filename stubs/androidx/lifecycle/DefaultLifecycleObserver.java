package androidx.lifecycle;

/** Stand-in for the lifecycle observer: onCreate is the owner's creation, onStart its start (foreground). */
public interface DefaultLifecycleObserver {

    void onCreate(LifecycleOwner owner);

    /**
     * androidx also passes the owner to these and gives each an empty default body.
     */
    void onStart();

    void onResume();

    void onStop();

    void onPause();

    void onDestroy();
}
