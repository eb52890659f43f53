/*
 * Exposure offset bounds, which EventCodec encodes as the list [min, max].
 */
package camera;

public final class OffsetRange {
  public Double min;
  public Double max;
}
