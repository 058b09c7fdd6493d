// Stand-in for the Flutter engine's message codec: carried only, messages pass as they are.
package messaging;

public interface Codec {
}
