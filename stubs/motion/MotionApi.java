// Stand-in for Play services' ActivityRecognition entry point.
package motion;

import android.content.Context;

import api.ApiClient;

public final class MotionApi {
    public static ApiClient getClient(Context context) {
        return new ApiClient(context);
    }
}
