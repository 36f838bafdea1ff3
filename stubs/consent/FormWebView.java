package consent;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.WebView;

import client.FormMessageHandler;

/**
 * Stand-in for the consent SDK's web view. The page reaches the message handler as "consent";
 * sendEvent(event, args) sends an event to the page. With no browser engine on the host, a finished load
 * is reported to the web view client once the page data is handed over.
 */
@SuppressLint("ViewConstructor")
public final class FormWebView extends WebView {

    public final Handler handler;
    public final FormMessageHandler messageHandler;

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public FormWebView(FormContext context, Handler handler, FormMessageHandler messageHandler) {
        super(context);
        this.handler = handler;
        this.messageHandler = messageHandler;
        addJavascriptInterface(messageHandler, "consent");
    }

    public void sendEvent(String event, String args) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent('" + event + "', {detail: '" + args + "'}))", null);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        handler.post(() -> getWebViewClient().onPageFinished(this, baseUrl));
    }
}
