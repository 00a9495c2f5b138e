/*
 * A Shape of kind "circle" holding a center and two other points.
 */
package unnamed;

public final class CircleShape extends Shape {
    public Point center;
    public Point pointB;
    public Point pointC;

    @Override
    public final String getKind() {
        return "circle";
    }
}
