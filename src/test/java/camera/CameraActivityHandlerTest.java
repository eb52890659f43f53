/*
 * Drives CameraActivityHandler through engine attach, activity attach, detach for change,
 * reattach, a repeated detach and engine detach. After each step it checks the session and the
 * handlers registered on the stub messenger.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.CameraHost;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import messaging.Messenger;
import messaging.StreamChannel;
import plugin.PluginBinding;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityHandlerTest {
  private static final String API = "dev.flutter.pigeon.camera_android.CameraApi";

  @Test
  public void lifecycle() {
    Messenger messenger = new Messenger();
    PluginBinding engine = new PluginBinding();
    engine.messenger = messenger;
    engine.renderer = new FlutterRenderer();
    PluginBinding binding = new PluginBinding();
    binding.activity = Robolectric.buildActivity(Activity.class).get();
    CameraActivityHandler handler = new CameraActivityHandler();
    // Attaching the engine first gives the handler the messenger and renderer that the session
    // later holds.
    handler.onEngineAttached(engine);

    handler.onActivityAttached(binding);
    // Attaching an activity builds a CameraHost and registers it as the CameraApi handler.
    CameraHost session = handler.session;
    assertSame(session, messenger.handlers.get(API));
    assertSame(binding.activity, session.activity);
    assertSame(messenger, session.messenger);
    assertSame(engine.renderer, session.renderer);
    assertSame(binding, ((BindingCallback) session.callback).binding);
    // The session's gate starts unsignaled.
    assertFalse(((BlockingGate) session.gate).signaled);
    // The session also carries an image stream channel on the same messenger under a fixed name.
    StreamChannel channel = (StreamChannel) session.imageStreamChannel;
    assertSame(messenger, channel.messenger);
    assertEquals("plugins.flutter.io/camera_android/imageStream", channel.name);

    // Detaching for a change drops the session and unregisters its handler.
    handler.onActivityDetachedForChange();
    assertNull(handler.session);
    assertTrue(messenger.handlers.isEmpty());

    handler.onActivityReattached(binding);
    // Reattaching builds a fresh session instead of reusing the old one.
    assertNotSame(session, handler.session);
    assertSame(handler.session, messenger.handlers.get(API));

    handler.onActivityDetached();
    // A second detach, made when there is no session, must not throw or re-register anything.
    handler.onActivityDetached();
    assertNull(handler.session);
    assertTrue(messenger.handlers.isEmpty());

    handler.onEngineDetached(engine);
    // Engine detach clears the handler's stored binding.
    assertNull(handler.binding);
  }
}
