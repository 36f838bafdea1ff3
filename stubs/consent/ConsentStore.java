package consent;

import android.content.SharedPreferences;

/** Stand-in for the consent SDK's store: its preferences hold consent_status. */
public final class ConsentStore {

    public final SharedPreferences preferences;

    public ConsentStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
