/*
 * Fixed error report with detail, source and type; DispatchTask builds one for an ErrorListener.
 */
package camera;

public final class ErrorEvent {
  public final Object detail;
  public final String source;
  public final String type;

  public ErrorEvent(Object detail, String source, String type) {
    this.detail = detail;
    this.source = source;
    this.type = type;
  }
}
