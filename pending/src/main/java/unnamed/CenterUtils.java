/*
 * Holds a default list of two points, (0,0) and (0.5,0.5), and computes a packed center for a
 * point cloud by averaging the x and y values of two vertices taken from its point list.
 */
package unnamed;

import kotlin.Pair;
import java.util.List;

public abstract class CenterUtils {
    public static final List defaultPoints;

    static {
        Pair[] points = new Pair[2];
        Float zero = Float.valueOf(0.0f);
        points[0] = new Pair(zero, zero);
        Float half = Float.valueOf(0.5f);
        points[1] = new Pair(half, half);
        defaultPoints = CollectionsKt2.asList(points);
    }

    public static final long centerOf(PointCloud cloud) {
        cloud.getClass();
        List list = cloud.points;
        // Each coordinate is the mean of the two vertices' values; for example, vertices at (2,4)
        // and (6,8) give (4,6), which PackUtils.pack folds into one long.
        return PackUtils.pack((((Vertex) CollectionsKt.G0(list)).coords[0] + ((Vertex) CollectionsKt.O0(list)).getX()) / 2.0f, (((Vertex) CollectionsKt.G0(list)).coords[1] + ((Vertex) CollectionsKt.O0(list)).getY()) / 2.0f);
    }
}
