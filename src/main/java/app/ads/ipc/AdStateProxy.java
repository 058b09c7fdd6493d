/*
 * Client-side AdStateCallback that writes each Bundle into a Parcel from c1 and passes it to x1
 * with a code.
 */
package app.ads.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.xh;

public final class AdStateProxy extends vh implements AdStateCallback {
    public final void onStateDone(Bundle bundle) {
        Parcel data = c1();
        xh.c(data, bundle);
        // Codes follow start 1, failed 2, done 3, not the order the methods are declared in.
        x1(data, 3);
    }

    public final void onStateStart(Bundle bundle) {
        Parcel data = c1();
        xh.c(data, bundle);
        x1(data, 1);
    }

    public final void onStateFailed(Bundle bundle) {
        Parcel data = c1();
        xh.c(data, bundle);
        x1(data, 2);
    }

    public AdStateProxy(IBinder b, String s, int i) {
        super(b, s, i);
    }
}
