/*
 * Camera start-up state; EventCodec flattens it, in field order, into a five-item list.
 */
package camera;

public final class InitialState {
  public OffsetRange offsetRange;
  public ExposureMode exposureMode;
  public FocusMode focusMode;
  public Boolean exposurePointSupported;
  public Boolean focusPointSupported;
}
