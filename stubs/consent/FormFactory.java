package consent;

/** Stand-in for the consent SDK's form factory: formProvider provides one form for the given data. */
public final class FormFactory {

    public final LazyProvider<ConsentForm> formProvider;

    public FormFactory(ConsentComponents components, FormData formData) {
        this.formProvider = new LazyProvider<>(() -> new ConsentForm(components, formData));
    }
}
