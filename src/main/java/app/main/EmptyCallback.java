package app.main;

/**
 * Callback that does nothing.
 */
public final class EmptyCallback implements u1.b_2 {
    /**
     * The int argument is ignored, so every instance behaves the same.
     */
    public EmptyCallback(int ignoredConstructorIndicator) {
        super();
    }
}
