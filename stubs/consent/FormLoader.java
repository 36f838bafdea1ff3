package consent;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the consent SDK's form loader: the cached form data and the form builder. */
public final class FormLoader {

    public final AtomicReference<FormData> cachedForm = new AtomicReference<>();
    public final LazyProvider<FormBuilder> formBuilder;

    public FormLoader(FormBuilder formBuilder) {
        this.formBuilder = new LazyProvider<>(() -> formBuilder);
    }
}
