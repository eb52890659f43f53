/*
 * Static helpers that each wrap one platform call. Two look up the WindowManager service from a
 * Context or an Activity and return it as Object, and one builds a WebMessage from data and ports.
 */
package camera;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public abstract class SystemServiceUtils {
  public static void doNothing() {}

  public static Object getContextWindowManager(Context context) {
    return context.getSystemService(WindowManager.class);
  }

  public static Object getActivityWindowManager(Activity activity) {
    return activity.getSystemService(WindowManager.class);
  }

  public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
    return new WebMessage(data, ports);
  }
}
