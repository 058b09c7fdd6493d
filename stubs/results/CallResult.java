// Stand-in for the Flutter method-call result type.
package results;

public interface CallResult {
    void success(Object result);

    void notImplemented();
}
