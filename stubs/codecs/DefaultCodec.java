// Stand-in for the Flutter engine's standard message codec (kind 6): carried only.
package codecs;

import messaging.Codec;

public final class DefaultCodec implements Codec {
    public final int kind;

    public DefaultCodec(int kind) {
        this.kind = kind;
    }
}
