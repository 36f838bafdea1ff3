package compat;

/** Stand-in for the compatibility activity base class. */
public class CompatActivity extends androidx.fragment.app.v_2 {
}
