// Stand-in for an ads SDK interface: a listener told a state through l or A.
package com.google.android.gms.internal.ads;

public interface xh {
  void l(boolean value);

  void A(boolean value);
}
