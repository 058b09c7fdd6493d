// Stand-in for the Flutter engine's message handler type.
package messages;

import com.google.android.gms.internal.ads.qx1;

public interface MessageHandler {
    void onMessage(Object message, qx1 reply);
}
