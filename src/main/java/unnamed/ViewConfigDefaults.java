/*
 * Reads the platform tap timeout once at class load, beside a zero flags constant.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigDefaults {
    public static final int defaultFlags = 0;
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
}
