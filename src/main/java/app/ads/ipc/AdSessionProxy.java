/*
 * Client-side AdSessionInterface: each method fills a Parcel from c1 with its arguments in
 * declaration order and passes it to the inherited x1 with a code. Prewarm uses 1, endSession 2
 * and open 3.
 */
package app.ads.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.xh;

import h6.a_2;

import java.util.List;

public final class AdSessionProxy extends vh implements AdSessionInterface {
    public final void endSession(a_2 objectWrapper, String sessionToken) {
        Parcel data = c1();
        xh.e(data, objectWrapper);
        data.writeString(sessionToken);
        // The token follows the wrapper, so any change to the write order changes the parcel
        // layout.
        x1(data, 2);
    }

    public final void open(a_2 activityContext, String sessionToken, String adUnitId, Bundle extrasBundle, boolean isTestMode, AdStateCallback callback) {
        Parcel data = c1();
        xh.e(data, activityContext);
        data.writeString(sessionToken);
        data.writeString(adUnitId);
        xh.c(data, extrasBundle);
        // The boolean is written as an int, 1 for true and 0 for false.
        data.writeInt(isTestMode ? 1 : 0);
        xh.e(data, callback);
        x1(data, 3);
    }

    public final void prewarm(a_2 objectWrapper, List unitIds, AdEventCallback eventCb) {
        Parcel data = c1();
        xh.e(data, objectWrapper);
        // writeTypedList expects Parcelable elements; for a null list the platform writes a length
        // of -1 instead.
        data.writeTypedList(unitIds);
        xh.e(data, eventCb);
        x1(data, 1);
    }

    public AdSessionProxy(IBinder b, String s, int i) {
        super(b, s, i);
    }
}
