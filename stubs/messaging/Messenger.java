// Stand-in for the Flutter engine's binary messenger: one handler a channel name, each message sent
// on a channel handed to its handler, as the Dart side and the platform side both do.
package messaging;

import com.google.android.gms.internal.ads.qx1;

import java.util.HashMap;
import java.util.Map;

import messages.MessageHandler;

public final class Messenger {
    public final Map<String, MessageHandler> handlers = new HashMap<>();

    /** A null handler clears the channel. */
    public void setMessageHandler(String channel, MessageHandler handler) {
        handlers.put(channel, handler);
    }

    /** With no handler on the channel the callback gets null, as for an unreachable channel. */
    public void send(String channel, Object message, plugin.Reply callback) {
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        handler.onMessage(message, new qx1(callback));
    }
}
