package androidx.appcompat.widget;

import consent.ConsentComponents;
import consent.ConsentForm;
import consent.FormData;
import consent.LazyProvider;

/** Stand-in for the consent SDK's form factory: e provides one form for the given data. */
public final class o3_2 {

    public final Object e;

    public o3_2(ConsentComponents components, FormData formData) {
        this.e = new LazyProvider<>(() -> new ConsentForm(components, formData));
    }
}
