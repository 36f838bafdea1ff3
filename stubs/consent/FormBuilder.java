package consent;

/** Stand-in for the consent SDK's form builder: the SDK's components and the form data to build. */
public final class FormBuilder {

    public final ConsentComponents components;
    public FormData formData;

    public FormBuilder(ConsentComponents components) {
        this.components = components;
    }
}
