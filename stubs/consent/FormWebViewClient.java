package consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Stand-in for the consent SDK's web view client: a finished page marks its form loaded. */
public final class FormWebViewClient extends WebViewClient {

    public final FormWebView webView;

    public FormWebViewClient(FormWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.messageHandler.form.onLoaded();
    }
}
