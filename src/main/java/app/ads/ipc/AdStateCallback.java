/*
 * Binder callback interface for ad state, with separate Bundle callbacks for start, done and
 * failure.
 */
package app.ads.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface AdStateCallback extends IInterface {
    void onStateStart(Bundle bundle);

    void onStateDone(Bundle bundle);

    void onStateFailed(Bundle bundle);
}
