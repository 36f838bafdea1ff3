package consent;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the consent SDK's form loader: the cached form data and the form builder. */
public final class FormLoader {

    public final AtomicReference<FormData> cachedForm = new AtomicReference<>();
    public final LazyProvider<Object> formBuilder;

    public FormLoader(Object formBuilder) {
        this.formBuilder = new LazyProvider<>(() -> formBuilder);
    }
}
