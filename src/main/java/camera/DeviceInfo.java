/*
 * Holds the device brand and model, read once from Build when the class loads.
 */
package camera;

import android.os.Build;

public abstract class DeviceInfo {
    public static final String BRAND = Build.BRAND;
    public static final String MODEL = Build.MODEL;
}
