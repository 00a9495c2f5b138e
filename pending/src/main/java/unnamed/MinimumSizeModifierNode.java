/*
 * Layout node that measures its child with the given constraints, then grows each axis to at least
 * a minimum size read from a composition local. Growth happens only when the node is enabled and
 * that minimum is positive. When it grows, half the extra space in each axis is recorded as
 * alignment lines.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MinimumSizeModifierNode extends NodeOwner implements LocalConsumer, IntrinsicSizeMeasurer {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureOutcome measure(MeasureContext measure, MeasurableItem measurable, long constraints) {
        float f = ((Dp) LocalReader.read(this, SizeLocals.minimumSize)).value;
        float f2 = 0.0f;
        // A negative minimum is clamped to 0, which later turns growth off.
        if (f < 0.0f) {
            f = 0.0f;
        }
        DrawItem placeable = measurable.measure(constraints);
        boolean z = this.enabled;
        boolean z2 = true;
        boolean z3 = false;
        // A NaN minimum converts to 0 pixels.
        int y0 = !Float.isNaN(f) ? measure.toPixels(f) : 0;
        int i = placeable.positionX;
        if (z) {
            // z3 ends up true only when the node is enabled and the minimum is above 0.
            if (!Float.isNaN(f) && Dp.compare(f, f2) > 0) {
                z2 = false;
            }
            if (!z2) {
                z3 = true;
            }
        }
        int max = Math.max(i, z3 ? y0 : placeable.positionX);
        int max2 = Math.max(placeable.positionY, z3 ? y0 : placeable.positionY);
        if (z3) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            HorizontalLine horizontalLine = SizeLocals.horizontal;
            // Half the extra width, rounded. For a minimum of 48px and a child 40px wide this
            // gives 4; a 50px child gives -1, which is clamped to 0.
            int round = Math.round((y0 - placeable.positionX) / 2.0f);
            if (round < 0) {
                round = 0;
            }
            linkedHashMap.put(horizontalLine, round);
            VerticalLine verticalLine = SizeLocals.vertical;
            int round2 = Math.round((y0 - placeable.positionY) / 2.0f);
            linkedHashMap.put(verticalLine, round2 >= 0 ? round2 : 0);
        }
        // The map lives on from earlier measurements, so once it has been filled it is still
        // reported after growth stops.
        Map map = this.alignmentLines;
        if (map == null) {
            map = EmptyMaps.instance;
        }
        return measure.layout(max, max2, map, new PlacementBlock(max, max2, placeable));
    }
}
