/*
 * Client-side AdEventCallback: each method writes its Bundle with xh.c into a Parcel from c1 and
 * passes it to the inherited M1 with a code, 1 for start and 2 for done.
 */
package app.ads.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.xh;

public final class AdEventProxy extends vh implements AdEventCallback {
    public final void onEventDone(Bundle bundle) {
        Parcel data = c1();
        xh.c(data, bundle);
        M1(data, 2);
    }

    public final void onEventStart(Bundle bundle) {
        Parcel data = c1();
        xh.c(data, bundle);
        M1(data, 1);
    }

    public AdEventProxy(IBinder b, String s, int i) {
        super(b, s, i);
    }
}
