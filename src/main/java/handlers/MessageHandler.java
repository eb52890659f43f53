/*
 * Callback taking a message and two strings; DispatchTask passes the builder's text first.
 */
package handlers;

public interface MessageHandler {
  void handle(String message, String first, String second);
}
