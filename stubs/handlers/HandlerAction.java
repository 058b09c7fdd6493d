// Stand-in for the Play services call (kind 26) that removes activity transition updates.
package handlers;

import android.app.PendingIntent;

import api.ApiClient;
import calls.CallRunner;

public final class HandlerAction implements CallRunner {
    public final PendingIntent pendingIntent;

    public HandlerAction(int kind, PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void run(ApiClient client) {
        ApiClient.transitionUpdates.remove(pendingIntent);
    }
}
