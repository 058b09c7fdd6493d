// Stand-in for the Flutter engine: the messenger its channels share and its native bridge.
package embedding;

import messaging.Messenger;

public final class EngineHandle {
    public final Messenger messenger = new Messenger();
    public final NativeBridge nativeBridge = new NativeBridge();
}
