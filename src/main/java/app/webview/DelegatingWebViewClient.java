/*
 * Steers navigations in a window that PopupChromeClient created. The chrome client's viewClient
 * decides first, and a URL it does not claim is loaded into the stored WebView, which is the one
 * that opened the window.
 */
package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DelegatingWebViewClient extends WebViewClient {
    public final PopupChromeClient chromeClient;
    public final WebView popupWebView;

    public DelegatingWebViewClient(PopupChromeClient popupChromeClient, WebView webView) {
        this.chromeClient = popupChromeClient;
        this.popupWebView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The main client is handed the stored WebView, not the one that reports the navigation.
        if (this.chromeClient.viewClient.shouldOverrideUrlLoading(this.popupWebView, webResourceRequest)) {
            return true;
        }
        this.popupWebView.loadUrl(webResourceRequest.getUrl().toString());
        // Both paths return true, so the new window itself never loads the URL.
        return true;
    }
}
