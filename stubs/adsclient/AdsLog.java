// Stand-in for the ads SDK's client log: errors go to the platform log.
package adsclient;

import android.util.Log;

public final class AdsLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
