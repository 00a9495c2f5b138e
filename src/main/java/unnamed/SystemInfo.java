package unnamed;

import android.os.Build;

/**
 * A short description of the system this app runs on, which the device entry of this device
 * carries.
 */
public final class SystemInfo {
    private SystemInfo() {
    }

    /** For example "Android 15 (API 35)". */
    public static String summary() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
