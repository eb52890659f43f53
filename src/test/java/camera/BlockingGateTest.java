/*
 * Checks BlockingGate with real threads and a listener. Waiters stay blocked through an interrupt
 * until the gate opens, and open and tryOpen report true only for the first change. The l method
 * reports to an xh through l or A, depending on how the gate was built.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.xh;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockingGateTest {
  /**
   * The timeout fails the test instead of hanging if open never wakes the waiters.
   */
  @Test(timeout = 10000)
  public void openWakesEveryWaiterAndKeepsInterrupt() throws Exception {
    BlockingGate gate = new BlockingGate(0);
    List<Boolean> interrupted = new ArrayList<>();
    List<Thread> waiters = new ArrayList<>();
    for (int i = 0; i < 2; i++) {
      Thread waiter = new Thread(() -> {
        gate.awaitOpen();
        // Both waiter threads add to the same ArrayList, so each add is synchronized on it.
        synchronized (interrupted) {
          interrupted.add(Thread.currentThread().isInterrupted());
        }
      });
      waiter.start();
      waiters.add(waiter);
    }
    // Gives both threads time to block in awaitOpen before one of them is interrupted.
    Thread.sleep(200);
    waiters.get(0).interrupt();
    Thread.sleep(200);
    // Nothing has been recorded, so the interrupted waiter is still blocked: an interrupt does not
    // end awaitOpen.
    assertTrue(interrupted.isEmpty());
    assertTrue(gate.open());
    // A second open finds the gate already open and returns false.
    assertFalse(gate.open());
    for (Thread waiter : waiters) {
      waiter.join();
    }
    assertEquals(2, interrupted.size());
    // The interrupted thread still has its flag set after awaitOpen returns, and the other thread
    // does not.
    assertTrue(interrupted.contains(true) && interrupted.contains(false));
  }

  @Test
  public void closingAndTryOpen() {
    BlockingGate gate = new BlockingGate(0, true);
    gate.close();
    // After close, tryOpen succeeds once; the second call finds the gate already open.
    assertTrue(gate.tryOpen());
    assertFalse(gate.tryOpen());
    // reset makes the gate openable again, so open returns true.
    gate.reset();
    assertTrue(gate.open());
    gate.closeUnsynchronized();
    assertFalse(gate.signaled);
  }

  @Test
  public void reportsThroughLOrA() {
    List<String> told = new ArrayList<>();
    xh listener = new xh() {
      @Override
      public void l(boolean value) {
        told.add("l " + value);
      }

      @Override
      public void A(boolean value) {
        told.add("A " + value);
      }
    };
    // Built with 5 and true, the gate reports true through l; built with 3 and false, or from a
    // Context, it reports false through A.
    new BlockingGate(5, true).l(listener);
    new BlockingGate(3, false).l(listener);
    new BlockingGate(RuntimeEnvironment.getApplication()).l(listener);
    assertEquals(List.of("l true", "A false", "A false"), told);
  }
}
