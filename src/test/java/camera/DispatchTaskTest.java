/*
 * Checks that DispatchTask reaches the receiver chosen by its constructor. An ErrorListener gets
 * an event, a MessageHandler gets the builder's text before its two strings, and a Dispatcher gets
 * the item's identity hash with the request and outcome. The trailing int is a kind number, and it
 * must match the receiver.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dispatch.Dispatcher;
import dispatch.Request;
import handlers.MessageHandler;
import outcome.Outcome;
import tracking.TrackedItem;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
  @Test
  public void eachKindReachesItsReceiver() {
    List<Object> got = new ArrayList<>();
    ErrorListener errors = event -> got.addAll(Arrays.asList(event.detail, event.source, event.type));
    new DispatchTask(errors, "camera", "closed").run();
    // The event's detail is null because only a source and a type were given.
    assertEquals(Arrays.asList(null, "camera", "closed"), got);

    got.clear();
    MessageHandler messages = (message, first, second) -> got.addAll(List.of(message, first, second));
    new DispatchTask(messages, "a", "b", new StringBuilder("text"), 1).run();
    assertEquals(List.of("text", "a", "b"), got);

    got.clear();
    TrackedItem item = new TrackedItem();
    Request request = new Request() {};
    Outcome outcome = new Outcome() {};
    Dispatcher dispatcher = (id, r, o) -> got.addAll(List.of(id, r, o));
    new DispatchTask(item, dispatcher, request, outcome, 7).run();
    // The dispatcher gets the item's identityHashCode, the same value as TrackedItem.id.
    assertEquals(List.of(System.identityHashCode(item), request, outcome), got);
  }

  @Test
  public void mismatchedKindThrows() {
    MessageHandler messages = (message, first, second) -> {};
    // With kind 2, the same MessageHandler arguments fail with ClassCastException when run.
    assertThrows(ClassCastException.class,
        () -> new DispatchTask(messages, "a", "b", new StringBuilder(), 2).run());
  }
}
