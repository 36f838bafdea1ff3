/*
 * Gives the ad initialization an InitializationListener that does nothing; the int given to the
 * constructor is not used.
 */
package app.main;

import ads.InitializationListener;

/**
 * Callback that does nothing.
 */
public final class EmptyCallback implements InitializationListener {
    public EmptyCallback(int ignoredConstructorIndicator) {
        super();
    }
}
