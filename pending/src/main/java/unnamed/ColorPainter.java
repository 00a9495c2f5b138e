/*
 * Paints its whole draw area with one color, using whatever alpha and color filter were last set
 * through setAlpha and setShader. Equality and hashing use only the color, so two painters that
 * differ in alpha or filter are still equal.
 */
package unnamed;

public final class ColorPainter extends Painter {
    public final long color;
    public float alpha;
    public ColorFilterHolder shader;

    public ColorPainter(long j) {
        this.color = j;
        this.alpha = 1.0f;
    }

    @Override // unnamed.Painter
    public final boolean setAlpha(float f) {
        // Stored and read at the next draw; the true result tells the caller the alpha was taken
        // by this painter.
        this.alpha = f;
        return true;
    }

    @Override // unnamed.Painter
    public final boolean setShader(ColorFilterHolder colorFilterHolder) {
        this.shader = colorFilterHolder;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ColorPainter) {
            long j = ((ColorPainter) obj).color;
            int i = ColorValue.NoneValue;
            return ColorOps.colorsEqual(this.color, j);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.NoneValue;
        return Long.hashCode(this.color);
    }

    @Override // unnamed.Painter
    public final long getIntrinsicSize() {
        // Returns a fixed constant rather than a size derived from the color.
        return 9205357640488583168L;
    }

    @Override // unnamed.Painter
    public final void draw(DrawScope drawScope) {
        DrawScope.drawRect$default(drawScope, this.color, 0L, 0L, this.alpha, null, this.shader, 86);
    }

    @Override
    public final String toString() {
        return DescriptorHelper.concat("ColorPainter(color=", ColorValue.toColorString(this.color), ")");
    }
}
