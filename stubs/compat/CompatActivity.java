package compat;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for the compatibility activity base class. */
public class CompatActivity extends FragmentActivity {
}
