// Stand-in for the Flutter engine's binary messenger: objects cross, not bytes.
package messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

public class Messenger {
  /** What this side set as handler, by channel. */
  public final Map<String, Object> handlers = new HashMap<>();
  /** Dart's listeners, by channel, each returning its reply. */
  public final Map<String, UnaryOperator<Object>> dart = new HashMap<>();

  /** Sets the handler of a channel; null removes it. */
  public void setMessageHandler(String channel, Object handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  /** Hands the message to Dart's listener and its reply to reply; null where nobody listens. */
  public void send(String channel, Object message, Consumer<Object> reply) {
    UnaryOperator<Object> listener = dart.get(channel);
    // Replies synchronously and needs a non-null reply; Flutter's BinaryMessenger replies
    // asynchronously and accepts a null callback.
    reply.accept(listener == null ? null : listener.apply(message));
  }
}
