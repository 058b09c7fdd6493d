// Stand-in for the ads SDK's client: keeps the application context and its options.
package support;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class Client {
    public static final Map<String, Object> defaults = Collections.emptyMap();

    public final Context context;
    public final Map<String, Object> options;

    private Client(Context context, Map<String, Object> options) {
        this.context = context;
        this.options = options;
    }

    public static Client create(Context context, Map<String, Object> options) {
        return new Client(context.getApplicationContext(), options);
    }
}
