// Stand-in for the credentials library's cancellation check: true once the caller's signal is cancelled.
package cancellation;

import android.os.CancellationSignal;

public final class ActivityState {
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
