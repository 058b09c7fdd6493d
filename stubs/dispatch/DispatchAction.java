// Stand-in for the Play services call (kind 29) that removes activity sampling updates.
package dispatch;

import android.app.PendingIntent;

import api.ApiClient;
import calls.CallRunner;

public final class DispatchAction implements CallRunner {
    public final PendingIntent pendingIntent;

    public DispatchAction(int kind, PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void run(ApiClient client) {
        ApiClient.samplingUpdates.remove(pendingIntent);
    }
}
