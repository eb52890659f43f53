package links;

import android.net.Uri;

public abstract class UriConstants {
  public static final Uri DEFAULT_URI = Uri.EMPTY;
}
