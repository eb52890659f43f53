/*
 * Base class that gives each object a fixed id; DispatchTask passes that id to its Dispatcher.
 */
package tracking;

public class TrackedItem {
  /** 对象的 identity hash。 */
  public final int id = System.identityHashCode(this);
}
