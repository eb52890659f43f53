/*
 * Holds the pigeonApi object that CameraInitNotifier sends through; the tests set it to a ki
 * carrying a messenger and a channel suffix.
 */
package camera;

/** Dart 侧的相机事件 API；pigeonApi 是一个 ki。 */
public final class CameraEventApi {
  public Object pigeonApi;
}
