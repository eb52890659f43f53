/*
 * Runs the small platform helpers under Robolectric. It covers window managers from a Context and
 * from an Activity, a web message built from text, and the brand and model copied from Build. It
 * also checks a predicate that is false only for zero.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
  @Test
  public void helpers() {
    Context context = RuntimeEnvironment.getApplication();
    assertTrue(SystemServiceUtils.getContextWindowManager(context) instanceof WindowManager);
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    assertTrue(SystemServiceUtils.getActivityWindowManager(activity) instanceof WindowManager);
    assertEquals("hello", SystemServiceUtils.createWebMessage("hello", null).getData());
    // DeviceInfo must match Build as Robolectric reports it.
    assertEquals(Build.BRAND, DeviceInfo.BRAND);
    assertEquals(Build.MODEL, DeviceInfo.MODEL);
    NonZeroPredicate nonZero = new NonZeroPredicate();
    assertFalse(nonZero.test(0));
    // Negative values count as non-zero too.
    assertTrue(nonZero.test(-1) && nonZero.test(4));
  }
}
