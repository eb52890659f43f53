/*
 * Exposure modes; EventCodec sends each one as its ordinal, so AUTO is 0 and LOCKED is 1.
 */
package camera;

public enum ExposureMode {
  AUTO,
  LOCKED
}
