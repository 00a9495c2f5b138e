/*
 * Measures a child at a fraction of the incoming maximum size, only along the axes that
 * orientation allows, fixing each affected axis to a single exact size. For a bounded axis that is
 * not excluded, the size is max × fraction, rounded and then clamped into [min, max]. Any other
 * axis passes its original bounds through. The child is measured through codec with the rebuilt
 * constraints, and two values from the resulting entry are handed to scope.layout.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public final class FractionalSizeModifier extends NodeOwner implements IntrinsicSizeMeasurer {
    public Orientation orientation;
    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope scope, ValueCodec codec, long constraints) {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        // Vertical orientation leaves width untouched, and an unbounded max width offers nothing
        // to take a fraction of. For example, max 200, min 0 and fraction 0.5 give 100, so both
        // min and max width become 100.
        if (Constraints.hasBoundedWidth(constraints) && orientation != Orientation.Vertical) {
            int width = Math.round(Constraints.maxWidth(constraints) * fraction);
            int lowerWidth = Constraints.minWidth(constraints);
            minWidth = Constraints.maxWidth(constraints);
            // clamp the fractional width into the allowed range
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            // At this point minWidth still holds the upper bound, so a width above it is capped
            // there. For example, max 200, min 150 and fraction 0.5: the 100 is first raised to
            // 150, which stays under 200.
            if (width <= minWidth) {
                minWidth = width;
            }
            maxWidth = minWidth;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }
        // Same rule for height, skipped when orientation is Horizontal.
        if (Constraints.hasBoundedHeight(constraints) && orientation != Orientation.Horizontal) {
            int height = Math.round(Constraints.maxHeight(constraints) * fraction);
            int lowerHeight = Constraints.minHeight(constraints);
            minHeight = Constraints.maxHeight(constraints);
            // clamp the fractional height into the allowed range
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            if (height <= minHeight) {
                minHeight = height;
            }
            maxHeight = minHeight;
        } else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }
        // Rebuilt constraints are exact on every fractional axis (min equals max) and unchanged on
        // the others.
        long pxConstraints = ConstraintsBuilder.of(minWidth, maxWidth, minHeight, maxHeight);
        var placeable = codec.lookupEntry(pxConstraints);
        return scope.layout(placeable.positionX, placeable.positionY, EmptyMaps.EMPTY_MAP, new TextEditAction(placeable, 7));
    }
}
