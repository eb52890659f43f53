/*
 * Callback that receives an ErrorEvent; DispatchTask calls it when built with one.
 */
package camera;

public interface ErrorListener {
  void onError(ErrorEvent event);
}
