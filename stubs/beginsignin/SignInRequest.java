// Stand-in for the credentials library's begin-sign-in request: where it runs, where results go, and its callback.
package beginsignin;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

import tasks.FailureListener;

public final class SignInRequest {
    public final Context context;
    public final ResultReceiver resultReceiver;
    public final Executor executor;
    public final FailureListener callback;

    public SignInRequest(Context context, ResultReceiver resultReceiver, Executor executor, FailureListener callback) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
        this.callback = callback;
    }

    public Executor mainExecutor() {
        return executor;
    }
}
