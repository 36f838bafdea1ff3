package client;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import consent.ConsentForm;
import consent.LoadedForm;
import consent.MainThreadHolder;

/**
 * Stand-in for the consent SDK's handler of the form page's messages: "dismiss" closes the shown
 * form. activity is the one the form is shown on.
 */
public final class FormMessageHandler {

    public final ConsentForm form;
    public Activity activity;
    public LoadedForm shown;

    public FormMessageHandler(ConsentForm form) {
        this.form = form;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        if ("dismiss".equals(message) && shown != null) {
            MainThreadHolder.handler.post(shown::close);
        }
    }
}
