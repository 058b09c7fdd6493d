/*
 * Splits a raw result into success data or an error. A lang.Failure value sets failed and leaves
 * data null, and error comes from lang.Event.exceptionOf.
 */
package app.webview;

public final class TaskResult {
    public final Object data;
    public final Throwable error;
    public final boolean failed;
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
        boolean isFailure = value instanceof lang.Failure;
        this.data = isFailure ? null : value;
        this.error = lang.Event.exceptionOf(value);
        this.failed = isFailure;
    }
}
