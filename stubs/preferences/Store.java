// Stand-in for DataStore's MutablePreferences: values by key, asMap a snapshot, so the store may change while it is read.
package preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Store {
    private final Map<CacheKey, Object> values = new LinkedHashMap<>();

    public Map asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public void put(CacheKey key, Object value) {
        values.put(key, value);
    }

    public void remove(CacheKey key) {
        values.remove(key);
    }
}
