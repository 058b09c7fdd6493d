// Stand-in for the Flutter method-call handler type.
package plugin;

import com.google.android.gms.internal.ads.lv1;

import results.CallResult;

public interface CallHandler {
    void onCall(lv1 call, CallResult result);
}
