/*
 * Lets pages open new windows: it creates a WebView for each request, hands it back through the
 * message's WebViewTransport, and sends navigations in the new window to the opener.
 */
package app.webview;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PopupChromeClient extends WebChromeClient {
    /**
     * Must be set before a page opens a window; while it is null, onCreateWindow refuses every
     * request by returning false.
     */
    public WebViewClient viewClient;

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView webView2 = new WebView(webView.getContext());
        if (this.viewClient == null) {
            return false;
        }
        // The opener WebView is passed here, not the new one, so the new window's navigations load
        // in the opener.
        webView2.setWebViewClient(new DelegatingWebViewClient(this, webView));
        ((WebView.WebViewTransport) message.obj).setWebView(webView2);
        // sendToTarget returns the transport to WebView, and returning true reports that a window
        // was created.
        message.sendToTarget();
        return true;
    }
}
