/*
 * Wraps a PathMeasure to copy one distance range of the measured path into an AndroidPath.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    /**
     * Passing true as the last getSegment argument starts the piece with a moveTo, so it does not
     * join the destination's previous point.
     */
    public final void extractSegment(float startDistance, float stopDistance, AndroidPath destination) {
        this.measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
