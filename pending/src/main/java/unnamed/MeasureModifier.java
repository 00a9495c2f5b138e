/*
 * Turns a three-argument content function into a layout measure step. measure wraps the packed
 * long constraints in Constraints, passes them with the scope and measurable to measureBlock, and
 * casts the result to MeasureResult.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

public final class MeasureModifier extends NodeOwner implements IntrinsicSizeMeasurer {
    public ContentFunction measureBlock;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, ValueCodec measurable, long constraints) {
        return (MeasureResult) this.measureBlock.content(measureScope, measurable, new Constraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
