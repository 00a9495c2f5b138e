/*
 * Immutable holder for a start pair and an end pair, each a long and a float, set once in the
 * constructor.
 */
package unnamed;

public final class GradientStops extends BrushSpec {
    public final long startX;
    public final float startY;
    public final long endX;
    public final float endY;

    public GradientStops(long startX, float startY, long endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
