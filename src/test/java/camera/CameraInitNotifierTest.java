/*
 * Sends a camera-initialized event through the stub messenger to a fake Dart listener. It checks
 * the encoded payload, that a null flag fails before anything is sent, and how error replies and a
 * missing listener are logged.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.ki;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import messaging.Messenger;

@RunWith(RobolectricTestRunner.class)
public class CameraInitNotifierTest {
  /**
   * The fixed initialized channel plus the ".2" suffix that api() puts in the ki's t field.
   */
  private static final String CHANNEL =
      "dev.flutter.pigeon.camera_android.CameraEventApi.initialized.2";
  private final Messenger messenger = new Messenger();
  private final List<Object> received = new ArrayList<>();

  private CameraEventApi api() {
    ki pigeon = new ki();
    pigeon.s = messenger;
    pigeon.t = ".2";
    CameraEventApi api = new CameraEventApi();
    api.pigeonApi = pigeon;
    return api;
  }

  /**
   * Registers a Dart-side listener that records each message and answers with the given reply
   * list.
   */
  private void listen(List<Object> reply) {
    messenger.dart.put(CHANNEL, message -> {
      received.add(message);
      return reply;
    });
  }

  private String logged() {
    return ShadowLog.getLogsForTag("CameraEventApi").toString();
  }

  @Test
  public void sendsEncodedEvent() {
    listen(List.of());
    // The ints -2 and 3 arrive as the range -2.0 to 3.0, and the modes 2 and 1 arrive as 1 and 0.
    new CameraInitNotifier(api(), -2, 3, true, false, 2, 1).run();
    // The message is a one-item list holding the encoded InitialState, and an empty reply logs
    // nothing.
    assertEquals(List.of(List.of(List.of(List.of(-2.0, 3.0), 1, 0, true, false))), received);
    assertEquals("[]", logged());
  }

  @Test
  public void nullFlagThrowsBeforeSending() {
    listen(List.of());
    // A null in the second flag position makes run throw IllegalStateException before the listener
    // is called.
    assertThrows(IllegalStateException.class,
        () -> new CameraInitNotifier(api(), -2, 3, true, null, 2, 1).run());
    assertTrue(received.isEmpty());
  }

  @Test
  public void errorsAreReported() {
    // A reply with code, message and details is logged as "bad-state: Dart failed"; the details
    // item is dropped.
    listen(List.of("bad-state", "Dart failed", "details"));
    new CameraInitNotifier(api(), -2, 3, true, false, 2, 1).run();
    assertTrue(logged(), logged().contains("bad-state: Dart failed"));

    // With no listener, the messenger replies null, which is logged as a channel-error naming the
    // channel.
    messenger.dart.clear();
    new CameraInitNotifier(api(), -2, 3, true, false, 2, 1).run();
    assertTrue(logged(), logged().contains("channel-error") && logged().contains(CHANNEL));
  }
}
