/*
 * Binder callback interface reporting an event's start and its completion, each with a Bundle.
 */
package app.ads.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    void onEventDone(Bundle bundle);

    void onEventStart(Bundle bundle);
}
