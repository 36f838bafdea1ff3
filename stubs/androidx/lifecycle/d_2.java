package androidx.lifecycle;

/** Stand-in for the lifecycle observer: a is the owner's creation, c its start (foreground). */
public interface d_2 {

    void a(o_2 owner);

    void c();

    void onResume();

    void b();

    void onPause();

    void onDestroy();
}
