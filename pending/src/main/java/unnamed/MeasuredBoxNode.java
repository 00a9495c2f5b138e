/*
 * Measures the single child with the incoming constraints and reports that child's measured size
 * as this node's size. Placement is deferred to a MeasureBlock built from the child and this node.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public final class MeasuredBoxNode extends NodeOwner implements IntrinsicSizeMeasurer {
    public float fraction;
    public Object anchor;

    @Override
    public final MeasureResult measure(MeasureScope scope, ValueCodec measurable, long constraints) {
        MeasurableLayout placeable = measurable.lookupEntry(constraints);
        // The placeable's positionX and positionY are used as this layout's width and height.
        int width = placeable.positionX;
        int height = placeable.positionY;
        MeasureBlock block = new MeasureBlock(3, placeable, this);
        return scope.layout(width, height, ButtonState.EMPTY, block);
    }
}
