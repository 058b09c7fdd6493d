package app.webview;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances made for the Dart side, each under the identifier the Dart side gave it.
 */
public class InstanceStore {
    public final Map<Long, Object> instances = new HashMap<>();

    public void handle(long identifier, StoreCallback callback) {
        instances.put(identifier, callback.newInstance());
    }
}
