package app.webview;

import android.webkit.JsResult;

import java.util.Objects;

public final class JsResultCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Session session;
    public final JsResult result;

    public JsResultCallback(Session session, JsResult result, int mode) {
        this.mode = mode;
        this.session = session;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        TaskResult taskResult = (TaskResult) obj;
        // Mode 0 answers a confirm dialog; every other mode answers an alert, which is confirmed
        // on success. A failure is cancelled, so the page's script goes on.
        switch (mode) {
            case 0:
                // On failure the error goes to the registrar, and the JsResult is cancelled.
                if (taskResult.failed) {
                    host.HostRegistrar registrar = this.session.holder.registrar;
                    Throwable error = taskResult.error;
                    Objects.requireNonNull(error);
                    registrar.getClass();
                    host.HostRegistrar.reportError(error);
                    this.result.cancel();
                } else if (Boolean.TRUE.equals(taskResult.data)) {
                    this.result.confirm();
                } else {
                    this.result.cancel();
                }
                break;
            default:
                if (taskResult.failed) {
                    host.HostRegistrar registrar2 = this.session.holder.registrar;
                    Throwable error2 = taskResult.error;
                    Objects.requireNonNull(error2);
                    registrar2.getClass();
                    host.HostRegistrar.reportError(error2);
                    this.result.cancel();
                } else {
                    this.result.confirm();
                }
                break;
        }
        return null;
    }
}
