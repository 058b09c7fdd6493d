// Stand-in for the Play services activity-recognition client. It keeps the registrations, each
// PendingIntent with its request, as the service would, so a caller can see and fire them.
package api;

import android.app.PendingIntent;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import calls.Call;

public final class ApiClient {
    public static final Map<PendingIntent, Object> transitionUpdates = new HashMap<>();
    public static final Map<PendingIntent, Object> samplingUpdates = new HashMap<>();

    public final String attributionTag;

    public ApiClient(Context context) {
        this.attributionTag = context.getAttributionTag();
    }

    public void doCall(int method, Call call) {
        call.runner.run(this);
    }
}
