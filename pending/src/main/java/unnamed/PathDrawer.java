/*
 * Draw callback that rotates the layer canvas, morphs a shape into a reusable path, scales and
 * centres that path in the layer, and fills it. Each call reads both trackers, then picks the
 * shape at the index held in the shared IntHolder. It rewrites the supplied path, its cached
 * matrix and the float array in place, so those objects carry state from one draw to the next.
 * Canvas state is saved before drawing and restored in a finally block.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

public final class PathDrawer implements Transformer {
    public final FloatHolder $density;
    public final Tracker $endProvider;
    public final float[] $pathValues;
    public final List $scales;
    public final float $sweepScale;
    public final AndroidPath $targetPath;
    public final long $timeKey;
    public final Tracker $startProvider;
    public final IntHolder pathIndex;

    public PathDrawer(Tracker startProvider, Tracker endProvider, FloatHolder density, List frameDurations, AndroidPath path, float scale, float[] pathValues, long timeKey, IntHolder animationOffset) {
        super();
        this.$startProvider = startProvider;
        this.$endProvider = endProvider;
        this.$density = density;
        this.$scales = frameDurations;
        this.$targetPath = path;
        this.$sweepScale = scale;
        this.$pathValues = pathValues;
        this.$timeKey = timeKey;
        this.pathIndex = animationOffset;
    }

    @Override
    public final Object transform(Object contextBlock) {
        DrawScopeHolder $this$transform = (DrawScopeHolder) contextBlock;
        float startRotationAngle = ((Number) this.$startProvider.getValue()).floatValue();
        // The start value counts quarter turns added to the density value: density 10 and start
        // 0.5 give 10 + 45 = 55 degrees.
        float baseAngle = this.$density.getFloat() + 90.0F * startRotationAngle;
        float endRotationAngle = ((Number) this.$endProvider.getValue()).floatValue();
        // Adding the end value gives the rotation used below; with end 30, the 55 above becomes 85
        // degrees.
        float sweepAngle = endRotationAngle + baseAngle;
        long drawNodeMs = $this$transform.layer.getCenter();
        DrawLayer layer = $this$transform.layer;
        MultiStateHolder layerCoordinatesValue = layer.stateHolder;
        long longValue = layerCoordinatesValue.getCallbackDelay();
        // This save pairs with the restore in finally, and the value read just before is handed
        // back there, so the rotation does not leak into later drawing.
        layerCoordinatesValue.getCallbackC().save();
        try {
            ContinuationOwner material3Shapes = (ContinuationOwner) layerCoordinatesValue.primary;
            material3Shapes.rotateAt(drawNodeMs, sweepAngle);
            // The index in the holder must lie within the list, or get throws.
            MorphShape pathInfo = (MorphShape) this.$scales.get(this.pathIndex.getInt());
            AppHelpers.drawMorphedPath(pathInfo, startRotationAngle, this.$targetPath);
            long l0 = layer.getSize();
            MatrixValues.reset(this.$pathValues);
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32; a 200x100 layer with scale 0.5 scales the path by 100 and 50.
            MatrixValues.scale(this.$pathValues, Float.intBitsToFloat((int) (l0 >> 32)) * this.$sweepScale, Float.intBitsToFloat((int) (l0 & 4294967295L)) * this.$sweepScale);
            Matrix matrix = this.$targetPath.mMatrix;
            // The matrix is created once and cached on the path, so later draws reuse it.
            if (matrix == null) {
                matrix = new Matrix();
                this.$targetPath.mMatrix = matrix;
            }
            NodeUtils.setFrom(matrix, this.$pathValues);
            Path path = this.$targetPath.internalPath;
            Matrix matrix2 = this.$targetPath.mMatrix;
            path.transform(matrix2);
            // Shifting by the layer centre minus the path's bounds centre places the scaled path
            // in the middle of the layer.
            this.$targetPath.translate(PackedLongUtils.subtract(SerialUtils.center(l0), this.$targetPath.getBounds().getCenter()));
            DrawHelpers.drawPath($this$transform, this.$targetPath, this.$timeKey, 0.0F, FillStyle.INSTANCE, 52);
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        finally {
            // Runs even if drawing throws, so the canvas never stays rotated.
            LogWriter.restore(layerCoordinatesValue, longValue);
        }
    }
}
