package host;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.webview.InstanceStore;

import codecs.DefaultCodec;

import messaging.Codec;
import messaging.Messenger;

/**
 * The plug-in's registrar: the engine's messenger, the store of instances made for the Dart side,
 * and the main thread that messages to it are posted on.
 */
public final class HostRegistrar {
    public final Messenger messenger;
    public InstanceStore store = new InstanceStore();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Codec codec = new DefaultCodec(6);

    public HostRegistrar(Messenger messenger) {
        this.messenger = messenger;
    }

    /** The codec its channels share. */
    public final Codec codec() {
        return codec;
    }

    public final void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void reportError(Throwable error) {
        Log.e("HostRegistrar", "Host call failed", error);
    }
}
