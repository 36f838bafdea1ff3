package params;

/** Stand-in for the consent SDK's request parameters and their builder. */
public final class ConsentDebugSettings {

    public boolean underAgeTag;

    public ConsentDebugSettings() {
    }

    public ConsentDebugSettings(ConsentDebugSettings builder) {
        this.underAgeTag = builder.underAgeTag;
    }
}
