/*
 * A RippleDrawable that reports itself as projected only while it is computing dirty bounds, and
 * only when it is unbounded.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public ColorValue host;
    public final boolean bounded;
    public boolean projected;

    public ProjectedRippleDrawable(boolean bounded) {
        // The mask ColorDrawable is created only when bounded, so an unbounded ripple has no mask
        // layer.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // While super.getDirtyBounds runs, isProjected returns true for an unbounded ripple. The
        // flag is reset afterwards, so callers at any other time see false.
        if (!bounded) {
            projected = true;
        }
        Rect result = super.getDirtyBounds();
        projected = false;
        return result;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}
