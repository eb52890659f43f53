/*
 * A reusable open/closed flag that threads can block on. awaitOpen waits on this object's monitor
 * until open or tryOpen sets signaled and calls notifyAll, and close, reset and
 * closeUnsynchronized clear it again. Through l, the same flag is also passed to a listener, with
 * type choosing which listener method gets it.
 */
package camera;

import android.content.Context;

import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.xh;

/** 允许对打开的 open() 操作进行多次等待调用的门。当门未设为开启时，awaitOpen() 调用会阻塞自己。 */
public final class BlockingGate implements Ah {
  /**
   * Shared state: the synchronized methods read and write it under this object's monitor, and
   * because it is public it can also be set directly, as CameraActivityHandler does.
   */
  public boolean signaled = false;
  /**
   * Chooses the listener method in l: 5 calls l, and any other value calls A. The Context
   * constructor fixes it at 9.
   */
  public final int type;

  public BlockingGate(int type) {
    this.type = type;
  }

  public BlockingGate(Context context) {
    this.type = 9;
    context.getApplicationContext();
  }

  /** 关闭门。 */
  public synchronized void close() {
    signaled = false;
  }

  /** 开启门并唤醒等待者。如果门已开启，则返回 false。 */
  public synchronized boolean open() {
    // A second open returns false without notifying, so only the call that actually changes the
    // state wakes waiters.
    if (this.signaled) {
      return false;
    }
    this.signaled = true;
    notifyAll();
    return true;
  }

  /** 关闭门，但不进行同步。 */
  public void closeUnsynchronized() {
    signaled = false;
  }

  /** 阻塞调用方直到门被开启。等待期间的中断会在返回前重新设置。 */
  public synchronized void awaitOpen() {
    boolean interrupted = false;
    // The flag is checked again after each wake-up, so a spurious wake-up, or a close before this
    // thread gets the monitor back, keeps it waiting.
    while (!signaled) {
      try {
        wait();
      } catch (InterruptedException e) {
        // An interrupt is remembered rather than ending the wait, so the method returns only once
        // the gate is open.
        interrupted = true;
      }
    }
    if (interrupted) {
      // Restores the interrupt status so callers can still see it.
      Thread.currentThread().interrupt();
    }
  }

  /** 如果门已开启，则关闭它。如果门已关闭，则不执行任何操作。 */
  public synchronized void reset() {
    signaled = false;
  }

  /** 尝试开启门；如果此前未开启则返回 true。 */
  public synchronized boolean tryOpen() {
    if (signaled) {
      return false;
    } else {
      signaled = true;
      notifyAll();
      return true;
    }
  }

  /**
   * 根据 type 将当前的开启状态传给监听者的 l 或 A 方法。
   *
   * @param listener 监听者对象
   */
  @Override
  public void l(Object listener) {
    switch (this.type) {
      case 5:
        ((xh) listener).l(this.signaled);
        break;
      default:
        ((xh) listener).A(this.signaled);
        break;
    }
  }

  public BlockingGate(int type, boolean signaled) {
    this.type = type;
    this.signaled = signaled;
  }
}
