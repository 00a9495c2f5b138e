/*
 * Holds a semantics node together with its depth, its viewport bounds in window space and a
 * coordinates point, all final and set once by the constructor. Only toString is overridden, so
 * equality stays by identity.
 */
package unnamed;

public final class ScrollCaptureCandidate {

    public final SemanticsNode node;
    public final int depth;
    public final RectBounds viewportBoundsInWindow;
    public final Point2 coordinates;

    public ScrollCaptureCandidate(
            SemanticsNode semanticsNode,
            int depth,
            RectBounds viewportBoundsInWindow,
            Point2 coordinates
    ) {
        this.node = semanticsNode;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate("
                + "node=" + node + ", "
                + "depth=" + depth + ", "
                + "viewportBoundsInWindow=" + viewportBoundsInWindow + ", "
                + "coordinates=" + coordinates
                + ")";
    }
}
