package app.webview;

/**
 * Makes the instance that the Dart side asked for: a DownloadStartListener on the holder.
 */
public final class StoreCallback {
    public final CompletionHolder holder;

    public StoreCallback(CompletionHolder holder) {
        this.holder = holder;
    }

    public final Object newInstance() {
        return new DownloadStartListener(holder);
    }
}
