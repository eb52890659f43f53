/*
 * One activity's camera session; all fields are untyped and are filled in by
 * CameraActivityHandler.
 */
package host;

/** 一个 Activity 上的相机会话。 */
public final class CameraHost {
  public Object activity;
  public Object messenger;
  public Object gate;
  public Object callback;
  public Object renderer;
  public Object imageStreamChannel;

  public CameraHost(int type) {}
}
