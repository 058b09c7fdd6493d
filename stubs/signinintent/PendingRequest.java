// Stand-in for the credentials library's sign-in-intent request: where it runs, where results go, and its callback.
package signinintent;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

import tasks.FailureListener;

public final class PendingRequest {
    public final Context context;
    public final ResultReceiver resultReceiver;
    public final Executor executor;
    public final FailureListener callback;

    public PendingRequest(Context context, ResultReceiver resultReceiver, Executor executor, FailureListener callback) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
        this.callback = callback;
    }

    public Executor backgroundExecutor() {
        return executor;
    }
}
