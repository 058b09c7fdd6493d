package pending;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Kind 1, the only one: finishes the pending broadcast once, whichever path comes first.
 */
public final class Completion {
    public final AtomicBoolean done;
    public final BroadcastReceiver.PendingResult pendingResult;

    public Completion(int kind, AtomicBoolean done, BroadcastReceiver.PendingResult pendingResult) {
        this.done = done;
        this.pendingResult = pendingResult;
    }

    public final void complete() {
        if (done.compareAndSet(false, true)) {
            pendingResult.finish();
        }
    }
}
