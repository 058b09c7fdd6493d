// Stand-in for the Flutter engine's basic message channel: registers its handler on the messenger
// under its name.
package channels;

import messages.MessageHandler;
import messaging.Codec;
import messaging.Messenger;

public final class Channel {
    public final Messenger messenger;
    public final String name;
    public final Codec codec;
    public final Object taskQueue;

    public Channel(Messenger messenger, String name, Codec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /** A null handler clears the channel. */
    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler);
    }
}
