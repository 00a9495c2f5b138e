/*
 * Computes a float scale factor from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ScaleProvider {
    float getScale(Context context);
}
