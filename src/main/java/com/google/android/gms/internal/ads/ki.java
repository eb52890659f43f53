/*
 * Two untyped public fields, filled in by the tests before use.
 */
package com.google.android.gms.internal.ads;

/** s 是 messenger，t 是通道名后缀（".2" 或 ""）。 */
public final class ki {
  public Object s;
  public Object t;
}
