/*
 * Connects plugin lifecycle callbacks to a CameraHost. Attaching to the engine stores a binding.
 * Attaching to an activity builds a CameraHost from that activity plus the stored engine binding's
 * messenger and renderer, then registers it with ApiSetup. Detaching from the activity registers
 * null for the same messenger and drops the session. onEngineAttached must run before
 * onActivityAttached, because the latter reads this.binding.
 */
package camera;

import android.app.Activity;

import activitylink.ActivityListener;
import enginelink.EngineListener;
import host.CameraHost;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import messaging.Messenger;
import messaging.StreamChannel;
import plugin.PluginBinding;
import setup.ApiSetup;

/** 管理一对 {@link Activity} 和一个 {@link CameraHost}。 */
public final class CameraActivityHandler implements EngineListener, ActivityListener {
  public CameraHost session;
  /** 连接到引擎时保存的 binding，提供 messenger 与 renderer。 */
  public PluginBinding binding;

  @Override
  public final void onActivityDetached() {
    CameraHost session = this.session;
    if (session != null) {
      // Registering null against the session's messenger unhooks the host from the API before the
      // reference is dropped, so a later attach starts from a fresh host.
      ApiSetup.register((Messenger) session.messenger, null);
      this.session = null;
    }
  }

  /** 与引擎断开时清除保存的 binding。 */
  @Override
  public final void onEngineDetached(PluginBinding binding) {
    this.binding = null;
  }

  @Override
  public final void onEngineAttached(PluginBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void onActivityAttached(PluginBinding binding) {
    Activity activity = (Activity) binding.activity;
    // messenger 与 renderer 来自引擎 binding，而不是 Activity binding
    PluginBinding engineBinding = this.binding;
    Messenger messenger = (Messenger) engineBinding.messenger;
    BindingCallback callback = new BindingCallback(binding, 2);
    FlutterRenderer renderer = (FlutterRenderer) engineBinding.renderer;
    BlockingGate gate = new BlockingGate(0);
    gate.signaled = false;

    CameraHost session = new CameraHost(0);
    session.activity = activity;
    session.messenger = messenger;
    session.gate = gate;
    session.callback = callback;
    session.renderer = renderer;
    // The image stream channel uses the same engine messenger that the API is registered on.
    session.imageStreamChannel = new StreamChannel(
        messenger,
        "plugins.flutter.io/camera_android/imageStream",
        0);
    ApiSetup.register(messenger, session);
    this.session = session;
  }

  // 重新连接到 Activity 时按首次连接处理。
  @Override
  public final void onActivityReattached(PluginBinding binding) {
    onActivityAttached(binding);
  }

  // 因配置变更断开时按普通断开处理。
  @Override
  public final void onActivityDetachedForChange() {
    onActivityDetached();
  }
}
