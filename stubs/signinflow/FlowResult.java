// Stand-in for Play services' begin-sign-in result: the pending intent of the sign-in flow.
package signinflow;

import android.app.PendingIntent;

public final class FlowResult {
    public final PendingIntent pendingIntent;

    public FlowResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
