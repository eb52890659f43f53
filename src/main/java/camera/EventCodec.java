/*
 * Turns camera event payloads into plain lists, numbers and booleans for the messenger. It
 * recurses, so values nested in lists or in an InitialState are encoded too. For example, an
 * InitialState with range -2.0 to 3.0, exposure LOCKED, focus AUTO and flags true and false
 * becomes [[-2.0, 3.0], 1, 0, true, false].
 */
package camera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import messaging.MessageCodec;

/** 列表逐项编码；InitialState 与 OffsetRange 编码为其字段的列表，枚举编码为其序号。 */
public final class EventCodec implements MessageCodec {
  public static final EventCodec INSTANCE = new EventCodec();

  @Override
  public Object encodeMessage(Object message) {
    if (message instanceof List<?> list) {
      List<Object> encoded = new ArrayList<>();
      for (Object item : list) {
        encoded.add(encodeMessage(item));
      }
      return encoded;
    } else if (message instanceof InitialState state) {
      return encodeMessage(Arrays.asList(state.offsetRange, state.exposureMode, state.focusMode,
          state.exposurePointSupported, state.focusPointSupported));
    } else if (message instanceof OffsetRange range) {
      // Min and max are not re-encoded, because they are Doubles or null.
      return Arrays.asList(range.min, range.max);
    } else if (message instanceof Enum<?> value) {
      return value.ordinal();
    }
    // Strings, numbers, booleans and null pass through unchanged.
    return message;
  }
}
