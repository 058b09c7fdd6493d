// Stand-in for the Flutter engine's reply to a message (c) and, as kind 22, for the Play services
// call that registers activity sampling updates.
package com.google.android.gms.internal.ads;

import android.app.PendingIntent;

import api.ApiClient;
import calls.CallRunner;

public final class qx1 implements CallRunner {
    public final int kind;
    public final plugin.Reply callback;
    public final Object request;
    public final PendingIntent pendingIntent;

    /** The reply to one message: hands the answer to the sender's callback, if it gave one. */
    public qx1(plugin.Reply callback) {
        this.kind = 0;
        this.callback = callback;
        this.request = null;
        this.pendingIntent = null;
    }

    /** Kind 22: registers request for sampling updates to pendingIntent. */
    public qx1(int kind, Object request, PendingIntent pendingIntent) {
        this.kind = kind;
        this.callback = null;
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    public void c(Object answer) {
        if (callback != null) {
            callback.reply(answer);
        }
    }

    @Override
    public void run(ApiClient client) {
        ApiClient.samplingUpdates.put(pendingIntent, request);
    }
}
