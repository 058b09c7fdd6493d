// Stand-in for the credentials library's failure dispatch: tells the request's callback the sign-in activity did not start.
package tasks;

import beginsignin.SignInRequest;

import signinintent.PendingRequest;

/** Kind 14 for a begin-sign-in request, 18 for a sign-in-intent request. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object request;

    public DispatchTask(int kind, Object request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        Exception failure = new IllegalStateException("The sign-in activity could not be started");
        if (kind == 14) {
            ((SignInRequest) request).callback.handleFailure(failure);
        } else {
            ((PendingRequest) request).callback.handleFailure(failure);
        }
    }
}
