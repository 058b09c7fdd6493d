// Stand-in for Play services' fused location client: f answers the platform LocationManager's
// newest last-known fix.
package v6;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import d7.r_2;

public final class d_2 {
    public static final Object C = new Object();

    public final Context context;

    public d_2(Context context, Activity activity, Object api, x5.b_2 options, x5.g_2 settings) {
        this.context = context;
    }

    /**
     * Ignores the token and returns the newest last-known fix, where the real client can compute a
     * fresh one.
     */
    public r_2 f(Object cancellationToken) {
        try {
            LocationManager manager = context.getSystemService(LocationManager.class);
            Location newest = null;
            for (String provider : manager.getAllProviders()) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
            return new r_2(newest, null);
        } catch (RuntimeException e) {
            return new r_2(null, e);
        }
    }
}
