package consent;

import android.content.SharedPreferences;

/** Stand-in for the consent SDK's store: b holds consent_status. */
public final class ConsentStore {

    public final SharedPreferences b;

    public ConsentStore(SharedPreferences preferences) {
        this.b = preferences;
    }
}
