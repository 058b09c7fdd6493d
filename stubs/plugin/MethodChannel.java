// Stand-in for the Flutter method channel: a method call (an lv1) sent on the channel's name reaches
// the handler; success answers a one-element list and notImplemented an empty (null) reply, as the
// engine's envelopes do.
package plugin;

import com.google.android.gms.internal.ads.lv1;

import java.util.Collections;

import messaging.Messenger;
import results.CallResult;

public final class MethodChannel {
    public final Messenger messenger;
    public final String name;

    public MethodChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final CallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.onCall((lv1) message, new CallResult() {
            @Override
            public void success(Object result) {
                reply.c(Collections.singletonList(result));
            }

            @Override
            public void notImplemented() {
                reply.c(null);
            }
        }));
    }
}
