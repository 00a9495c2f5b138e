/*
 * Describes an SVG rect element: its position, size and corner radii rx and ry, each held as a
 * Point2.
 */
package unnamed;

public final class SvgRectElement extends Shape {
    public Point2 x;
    public Point2 y;
    public Point2 width;
    public Point2 height;
    public Point2 rx;
    public Point2 ry;

    @Override
    public final String getElementName() {
        return "rect";
    }
}
