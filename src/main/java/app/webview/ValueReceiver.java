package app.webview;

import android.webkit.ValueCallback;

/**
 * kind 0 expects a Boolean from the WebView; any other kind expects a String. Each value is
 * wrapped in an Event.
 */
public final class ValueReceiver implements ValueCallback {
    public final functions.Callback callback;
    public final int kind;

    public ValueReceiver(functions.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0: {
                functions.Callback callback = this.callback;
                Boolean bool = (Boolean) value;
                // Ensures the callback accepts exactly one argument before invoking it.
                intrinsics.FunctionArity.check(1, callback);
                callback.invoke(new lang.Event(bool));
                break;
            }
            default: {
                functions.Callback callback = this.callback;
                String str = (String) value;
                intrinsics.FunctionArity.check(1, callback);
                callback.invoke(new lang.Event(str));
                break;
            }
        }
    }
}
