/*
 * Binds a CameraHost to the fixed CameraApi channel, so a new session replaces the previous
 * handler under that name.
 */
package setup;

import host.CameraHost;
import messaging.Messenger;

public abstract class ApiSetup {
  /** 将 api 设为相机 API 通道的处理者；api 为 null 时取消注册。 */
  public static void register(Messenger messenger, CameraHost api) {
    messenger.setMessageHandler("dev.flutter.pigeon.camera_android.CameraApi", api);
  }
}
