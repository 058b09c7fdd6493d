// Stand-in for the Flutter method call (t_3 the method's name, z(key) an argument) and, as kind 24,
// for the Play services call that registers activity transition updates.
package com.google.android.gms.internal.ads;

import android.app.PendingIntent;

import java.util.Map;

import api.ApiClient;
import calls.CallRunner;

public final class lv1 implements CallRunner {
    public final int kind;
    public final Object t_3;
    public final Object arguments;
    public final Object request;
    public final PendingIntent pendingIntent;

    /** A method call; arguments is a Map or null. */
    public lv1(String method, Object arguments) {
        this.kind = 0;
        this.t_3 = method;
        this.arguments = arguments;
        this.request = null;
        this.pendingIntent = null;
    }

    /** Kind 24: registers request for transition updates to pendingIntent. */
    public lv1(int kind, Object request, PendingIntent pendingIntent) {
        this.kind = kind;
        this.t_3 = null;
        this.arguments = null;
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    public Object z(String key) {
        return arguments == null ? null : ((Map) arguments).get(key);
    }

    @Override
    public void run(ApiClient client) {
        ApiClient.transitionUpdates.put(pendingIntent, request);
    }
}
