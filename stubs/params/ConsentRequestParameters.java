package params;

/** Stand-in for the consent SDK's request parameters and their builder. */
public final class ConsentRequestParameters {

    public boolean underAgeTag;

    public ConsentRequestParameters() {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        this.underAgeTag = builder.underAgeTag;
    }
}
