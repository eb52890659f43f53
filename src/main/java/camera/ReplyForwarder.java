/*
 * Reads Dart's reply to one message and reports any failure to a ReplyCallback, which logs it.
 */
package camera;

import java.util.List;
import java.util.function.Consumer;

import replies.ReplyCallback;

/** 将 Dart 的错误回复，或无人监听的通道，交给 {@link ReplyCallback}。 */
public final class ReplyForwarder implements Consumer<Object> {
  public final ReplyCallback callback;
  public final String channelName;

  public ReplyForwarder(ReplyCallback callback, String channelName, int type) {
    this.callback = callback;
    this.channelName = channelName;
  }

  @Override
  public void accept(Object reply) {
    // The messenger gives null when no Dart listener exists; null is not a list, so it is reported
    // as a channel-error.
    if (!(reply instanceof List<?> list)) {
      callback.error("channel-error", "No listener on channel \"" + channelName + "\".");
    } else if (list.size() > 1) {
      callback.error((String) list.get(0), (String) list.get(1));
    }
  }
}
