package app.webview;

/**
 * Receives the outcome of a message sent to the Dart side: an Event holding Unit or a Failure.
 */
public interface ResultCallback {
    void deliver(Object result);
}
