/*
 * Adapts a WebView ValueCallback to a one-argument function. Each received value is wrapped in a
 * lang.Event and passed on: kind 0 casts it to Boolean and any other kind casts it to String.
 */
package app.webview;

import android.webkit.ValueCallback;

public final class ValueReceiver implements ValueCallback {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public ValueReceiver(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                // A value of the wrong type throws ClassCastException here; null passes the cast
                // and is wrapped as is.
                Boolean bool = (Boolean) value;
                // Confirms that the callback can be called as a one-argument function before
                // invoke.
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1);
                callback.invoke(new lang.Event(bool));
                break;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                String str = (String) value;
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1);
                callback.invoke(new lang.Event(str));
                break;
            }
        }
    }
}
