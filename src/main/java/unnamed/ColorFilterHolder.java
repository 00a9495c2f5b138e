/*
 * Abstract base holding one Android ColorFilter, fixed when a subclass is constructed.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class ColorFilterHolder {
    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
