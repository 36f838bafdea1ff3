package consent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent SDK's form while it loads: once its page has loaded it hands a form
 * that can be shown to the success listener; loaded is set by the first of load and timeout.
 */
public final class ConsentForm {

    public final ConsentComponents components;
    public final FormData formData;
    public final FormDependencies dependencies;
    public final AtomicReference<FormListeners> listeners = new AtomicReference<>();
    public final AtomicBoolean loaded = new AtomicBoolean();
    public FormWebView webView;

    public ConsentForm(ConsentComponents components, FormData formData) {
        this.components = components;
        this.formData = formData;
        this.dependencies = new FormDependencies(components, this);
    }

    public void onLoaded() {
        if (loaded.compareAndSet(false, true)) {
            listeners.get().success.onConsentFormLoadSuccess(new LoadedForm(components.application, webView, webView.messageHandler));
        }
    }
}
