/*
 * Adds a scaled quarter-circle corner, running from 180 to 270 degrees in a square twice the
 * scaled radius wide, to a path builder. It stores the arc and its wrapper in two lists and
 * records the end angle and end point.
 */
package unnamed;

public final class ArcCornerPath extends CornerShape {
    @Override
    public final void buildCornerPath(fga path, float scale, float radius) {
        float scaledRadius = scale * radius;
        path.d(scaledRadius, 180.0f, 90.0f);
        float diameter = 2.0f * scaledRadius;
        ArcShape arc = new ArcShape(0.0f, 0.0f, diameter, diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        path.f.add(arc);
        ArcCornerWrapper wrapper = new ArcCornerWrapper(arc);
        path.a(180.0f);
        path.g.add(wrapper);
        path.d = 270.0f;
        float center = (diameter + 0.0f) * 0.5f;
        float halfSize = (diameter - 0.0f) / 2.0f;
        // With scale 2 and radius 4 the square is 16 wide, so center and half-size are both 8 and
        // the end point comes out at about (8, 0).
        double angle = Math.toRadians(270.0);
        path.b = ((float)Math.cos(angle)) * halfSize + center;
        path.c = ((float)Math.sin(angle)) * halfSize + center;
    }
}
