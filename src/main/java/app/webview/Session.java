/*
 * Wraps one CompletionHolder; sessionCount is a static int shared by every instance.
 */
package app.webview;

public final class Session {
    public static int sessionCount;
    public final CompletionHolder holder;

    public Session(CompletionHolder holder) {
        this.holder = holder;
    }
}
