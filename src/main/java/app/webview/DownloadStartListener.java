/*
 * Forwards each WebView download start, with the URL, user agent, content disposition, MIME type
 * and length, to the holder's registrar as a DownloadEvent passed to post.
 */
package app.webview;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public final CompletionHolder holder;

    public DownloadStartListener(CompletionHolder completionHolder) {
        this.holder = completionHolder;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.holder.registrar.post(new DownloadEvent(this, url, userAgent, contentDisposition, mimeType, contentLength));
    }
}
