/*
 * Asserts nothing. It prints the messenger's handler map before and after the run, so the output
 * shows the registration and its removal.
 */
package camera;

import android.app.Activity;

import com.google.android.gms.internal.ads.ki;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import messaging.Messenger;
import plugin.PluginBinding;

/** Plays the engine and its Dart side: attaches the plugin, sends a camera-initialized event, detaches. */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
  @Test
  public void run() {
    Messenger messenger = new Messenger();
    PluginBinding engine = new PluginBinding();
    engine.messenger = messenger;
    engine.renderer = new FlutterRenderer();
    PluginBinding activity = new PluginBinding();
    // setup() takes the activity through its lifecycle to the resumed state, unlike the handler
    // test, which only builds it.
    activity.activity = Robolectric.buildActivity(Activity.class).setup().get();

    CameraActivityHandler handler = new CameraActivityHandler();
    handler.onEngineAttached(engine);
    handler.onActivityAttached(activity);
    System.out.println("attached: " + messenger.handlers);

    // No suffix here: t is empty, so the event goes to the bare initialized channel, where this
    // Dart listener waits.
    String channel = "dev.flutter.pigeon.camera_android.CameraEventApi.initialized";
    messenger.dart.put(channel, message -> {
      System.out.println("Dart got: " + message);
      // An empty reply list counts as success, so nothing is logged.
      return List.of();
    });
    ki pigeon = new ki();
    pigeon.s = messenger;
    pigeon.t = "";
    CameraEventApi api = new CameraEventApi();
    api.pigeonApi = pigeon;
    // The stub messenger calls the listener before run returns, so "Dart got" prints before the
    // detach.
    new CameraInitNotifier(api, -2, 3, true, false, 2, 1).run();

    // Activity detach unregisters the CameraApi handler, so the second print shows an empty map.
    handler.onActivityDetached();
    handler.onEngineDetached(engine);
    System.out.println("detached: " + messenger.handlers);
  }
}
