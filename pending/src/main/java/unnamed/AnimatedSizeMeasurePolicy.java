/*
 * Measures a single child and reports a size packed into one long, with the width in the high 32
 * bits and the height in the low 32. In the lookahead pass it reports the child's own size. In the
 * main pass it reports that size, or the current value of an animation toward it when a
 * SizeTransition is set. Each pass keeps its placeable and packed size in separate fields and lays
 * out with its own PlacementCallback.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public final class AnimatedSizeMeasurePolicy extends BaseMeasurePolicy {
    public MutableScreenState animatedSize;
    public SizeAnimationSpec animationSpec;
    public final PlacementCallback endPlacement;
    public long lastEndSize;
    public MeasurableLayout lastPlaceable;
    public long lastStartSize;
    public MeasurableLayout lastTargetPlaceable;
    public long currentSize;
    public SizeTransition sizeState;
    public final PlacementCallback startPlacement;

    public AnimatedSizeMeasurePolicy(SizeTransition sizeTransition, MutableScreenState mutableState, SizeAnimationSpec sizeAnimationSpec) {
        super(1);

        this.sizeState = sizeTransition;
        this.animatedSize = mutableState;
        this.animationSpec = sizeAnimationSpec;
        this.lastStartSize = 0;
        this.lastEndSize = 0;
        this.startPlacement = new PlacementCallback(this, 1);
        this.endPlacement = new PlacementCallback(this, 0);
        // Unspecified size: both packed halves hold Integer.MIN_VALUE
        this.currentSize = -9223372034707292160L;
    }

    @Override
    public final void reset() {
        // Puts currentSize back to the same sentinel the constructor uses, so no earlier measured
        // or animated size is carried forward.
        this.currentSize = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        long packedSize;

        final MeasurableLayout placeable = measurable.measure(j);
        if (scope.isLookingAhead()) {
            // Example: a 100 by 40 child packs to (100L << 32) | 40. The mask keeps only the low
            // 32 bits of the height, and unpacking reverses this with >> 32 and the same mask.
            packedSize = (long) placeable.width << 32 | placeable.height & 4294967295L;
        } else {
            SizeTransition sizeTransition = this.sizeState;
            int width = placeable.width;
            if (sizeTransition == null) {
                long packedSize3 = (long) width << 32 | placeable.height & 4294967295L;
                packedSize = packedSize3;
                this.currentSize = packedSize3;
            } else {
                long packedSize4 = placeable.height & 4294967295L | (long) width << 32;

                // Both lambdas capture the target packed4. The value read back is the animation's
                // current frame, which can differ from the measured size until the animation
                // settles.
                final AnimatedSizeState animateTo = sizeTransition.animate(new OffsetSpecLambda(this, packedSize4, 0), null, null, new OffsetSpecLambda(this, packedSize4, 1));
                packedSize = ((PackedSize) animateTo.getValue()).packedValue;
                long packedValue = ((PackedSize) animateTo.getValue()).packedValue;

                this.currentSize = packedValue;
            }
        }
        if (scope.isLookingAhead()) {
            this.lastPlaceable = placeable;

            this.lastStartSize = packedSize;
            return scope.layout((int) (packedSize >> 32), (int) (4294967295L & packedSize), ButtonState.INSTANCE, this.startPlacement);
        }
        this.lastTargetPlaceable = placeable;

        this.lastEndSize = packedSize;

        return scope.layout((int) (packedSize >> 32), (int) (4294967295L & packedSize), ButtonState.INSTANCE, this.endPlacement);
    }
}
