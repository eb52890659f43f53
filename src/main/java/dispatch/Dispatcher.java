/*
 * Receiver that DispatchTask calls with a tracked item's identity hash, a request and an outcome.
 */
package dispatch;

import outcome.Outcome;

public interface Dispatcher {
  void dispatch(int id, Request request, Outcome outcome);
}
