// Stand-in for the Flutter engine's message codec.
package messaging;

public interface MessageCodec {
  /**
   * Returns an Object, unlike Flutter's ByteBuffer-based MessageCodec, and has no decodeMessage.
   */
  Object encodeMessage(Object message);
}
