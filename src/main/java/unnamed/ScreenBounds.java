package unnamed;

import android.graphics.RectF;

/**
 * A rectangle on the screen, in pixels: the bounds of a drop target.
 */
public final class ScreenBounds extends RectF {
    public ScreenBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
