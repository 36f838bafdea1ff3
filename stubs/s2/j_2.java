package s2;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import client.FormMessageHandler;
import consent.ConsentComponents;
import consent.FormWebView;

/**
 * Stand-in for the consent SDK's loaded form. h guards its single show, f is its dialog, g its
 * page, j the listener run once it is closed; closing stores consent_status 3 (obtained).
 */
public final class j_2 {

    public final Application a;
    public final FormMessageHandler b;
    public final FormWebView g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<v3.d_2> j = new AtomicReference<>();
    public final AtomicReference<Application.ActivityLifecycleCallbacks> k = new AtomicReference<>();
    public Dialog f;

    public j_2(Application application, FormWebView page, FormMessageHandler handler) {
        this.a = application;
        this.g = page;
        this.b = handler;
        handler.shown = this;
    }

    public void close() {
        if (f != null) {
            f.dismiss();
        }
        a.unregisterActivityLifecycleCallbacks(k.getAndSet(null));
        ConsentComponents.from(a).consentInfo.get().a.b.edit().putInt("consent_status", 3).apply();
        v3.d_2 listener = j.getAndSet(null);
        if (listener != null) {
            listener.reloadConsent();
        }
    }
}
