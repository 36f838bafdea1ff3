package consent;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import client.FormMessageHandler;

/**
 * Stand-in for the consent SDK's loaded form. shown guards its single show, dialog shows its page
 * (webView), dismissedListener runs once it is closed; closing stores consent_status 3 (obtained).
 */
public final class LoadedForm {

    public final Application application;
    public final FormMessageHandler messageHandler;
    public final FormWebView webView;
    public final AtomicBoolean shown = new AtomicBoolean();
    public final AtomicReference<OnConsentFormDismissedListener> dismissedListener = new AtomicReference<>();
    public final AtomicReference<Application.ActivityLifecycleCallbacks> hostCallbacks = new AtomicReference<>();
    public Dialog dialog;

    public LoadedForm(Application application, FormWebView page, FormMessageHandler handler) {
        this.application = application;
        this.webView = page;
        this.messageHandler = handler;
        handler.shown = this;
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
        application.unregisterActivityLifecycleCallbacks(hostCallbacks.getAndSet(null));
        ConsentComponents.from(application).consentInfo.get().store.preferences.edit().putInt("consent_status", 3).apply();
        OnConsentFormDismissedListener listener = dismissedListener.getAndSet(null);
        if (listener != null) {
            listener.reloadConsent();
        }
    }
}
