/*
 * Holds two freshly created paths and one PathMeasure wrapper. All three are built once in the
 * constructor and never reassigned.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureState {
    public final AndroidPath leadAnimatable;
    public final AndroidPath trailAnimatable;
    public final PathMeasureWrapper pathMeasure;

    public PathMeasureState() {
        // Objects are created into locals first and assigned to the final fields afterwards. Only
        // construction order differs from field order.
        final var leadPath = PathUtils2.createPath();
        final var pathMeasure = new PathMeasureWrapper(new PathMeasure());
        final var trailPath = PathUtils2.createPath();
        this.leadAnimatable = leadPath;
        this.pathMeasure = pathMeasure;
        this.trailAnimatable = trailPath;
    }
}
