// Stand-in for an ads SDK interface: something that reports its state to a listener.
package com.google.android.gms.internal.ads;

public interface Ah {
  void l(Object listener);
}
