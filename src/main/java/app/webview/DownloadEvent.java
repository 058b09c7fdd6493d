/*
 * Forwards one download start to the Dart side: the constructor captures the listener and the
 * download details, and run sends them over the holder's registrar messenger.
 */
package app.webview;

/**
 * Sends one download start, with the listener and all its parameters, to the Dart side.
 */
public final class DownloadEvent implements Runnable {
    public final DownloadStartListener listener;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;
    public final long contentLength;

    public DownloadEvent(DownloadStartListener listener, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.listener = listener;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
        this.contentLength = contentLength;
    }

    @Override
    public final void run() {
        // Sent as a positional list, so this order is what the receiving side reads: listener,
        // url, user agent, disposition, mime type, length.
        Object[] message = {listener, url, userAgent, contentDisposition, mimeType, contentLength};
        // The reply callback is null, so any answer from the Dart side is dropped.
        listener.holder.registrar.messenger.send("dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart", kotlin.collections.CollectionsKt.listOf(message), null);
    }
}
