/*
 * Shape element that reports its name as "ellipse" and holds four corner points.
 */
package unnamed;

public final class EllipseShape extends ShapeElement {
    public Point2 bottomLeft;
    public Point2 bottomRight;
    public Point2 topLeft;
    public Point2 topRight;

    @Override
    public final String getShapeName() {
        return "ellipse";
    }
}
