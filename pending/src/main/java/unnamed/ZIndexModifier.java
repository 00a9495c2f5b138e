/*
 * Measures the wrapped child with the incoming constraints unchanged, then reports the child's own
 * width and height with no alignment lines. Placement is left to a PlacementBlock built from the
 * placeable and this node, which carries the mutable zIndex.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public final class ZIndexModifier extends ModifierNode implements LayoutModifier {
    public float zIndex;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(2, placeable, this);
        return scope.layout(width, height, DefaultAlignmentLines.EMPTY, placementBlock);
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + zIndex + ")";
    }
}
