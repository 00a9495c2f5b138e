/*
 * Immutable value pairing a start and end position with a RectBounds and a LayoutDirection; it has
 * no behavior beyond holding them.
 */
package unnamed;

public final class DirectionalRange {
    public final long end;
    public final RectBounds spanStyle;
    public final long start;

    public final LayoutDirection direction;

    public DirectionalRange(long start, long end, RectBounds rectBounds, LayoutDirection direction) {
        this.spanStyle = rectBounds;
        this.start = start;
        this.end = end;
        this.direction = direction;
    }
}
