package client;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import consent.ConsentForm;
import consent.MainThreadHolder;

/**
 * Stand-in for the consent SDK's handler of the form page's messages: "dismiss" closes the shown
 * form. a is the activity the form is shown on.
 */
public final class FormMessageHandler {

    public final ConsentForm form;
    public Activity a;
    public s2.j_2 shown;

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
