/*
 * Binder interface for an ad session: prewarm a list of unit ids, open a session by token and unit
 * id with a state callback, and end it by token.
 */
package app.ads.ipc;

import android.os.Bundle;
import android.os.IInterface;

import h6.a_2;

import java.util.List;

public interface AdSessionInterface extends IInterface {
    void endSession(a_2 objectWrapper, String sessionToken);

    void open(a_2 activityContext, String sessionToken, String adUnitId, Bundle extrasBundle, boolean isTestMode, AdStateCallback callback);

    void prewarm(a_2 activityContext, List unitIds, AdEventCallback eventCb);
}
