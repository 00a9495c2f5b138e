package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A span that applies a shadow to the rendered text.
 */
public final class ShadowSpan extends CharacterStyle {
    public final int color;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;

    }

    /**
     * Update the text's paint with this character styling.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setShadowLayer(radius, dx, dy, color);
    }
}
