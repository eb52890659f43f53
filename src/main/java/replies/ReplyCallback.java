/*
 * Logs each reported error under the CameraEventApi tag as "code: message".
 */
package replies;

import android.util.Log;

/** 记录 Dart 回复的错误。 */
public final class ReplyCallback {
  public ReplyCallback(int type) {}

  public void error(String code, String message) {
    Log.e("CameraEventApi", code + ": " + message);
  }
}
