package consent;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for the context the consent SDK builds its web view in. */
public final class FormContext extends ContextWrapper {

    public FormContext(Context base) {
        super(base);
    }
}
