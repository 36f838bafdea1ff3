package consent;

/** Stand-in for the consent SDK's per-form dependencies: the form's context and message handler. */
public final class FormDependencies {

    public final LazyProvider<FormContext> contextProvider;
    public final MessageHandlerProvider handlerProvider;

    public FormDependencies(ConsentComponents components, ConsentForm form) {
        this.contextProvider = new LazyProvider<>(() -> new FormContext(components.application));
        this.handlerProvider = new MessageHandlerProvider(form);
    }
}
