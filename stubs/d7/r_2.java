// Stand-in for a completed Play services task: its result or its failure goes to the listeners.
package d7;

import tasks.FailureListener;
import tasks.SuccessListener;

public final class r_2 {
    public final Object result;
    public final Exception exception;

    public r_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public r_2 d(q_2 executor, SuccessListener listener) {
        if (exception == null) {
            executor.execute(() -> listener.handleSuccess(result));
        }
        return this;
    }

    public r_2 c(q_2 executor, FailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.handleFailure(exception));
        }
        return this;
    }
}
