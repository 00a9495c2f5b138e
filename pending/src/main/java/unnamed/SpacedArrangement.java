/*
 * Lays out children along one axis with a fixed gap, then shifts the packed run inside the
 * leftover space using the alignment. arrangeDirectional fills outPositions from sizes in one of
 * two passes: forward from the start, or backward from the end when reverseInput is set and the
 * direction is right-to-left. arrangeLtr just forces left-to-right, and equals, hashCode and
 * toString all use spacing, reverseInput and alignment.
 */
package unnamed;

public final class SpacedArrangement implements SpacingProvider, ArrangementStrategy {

    public final AlignmentStrategy alignment;
    public final float cachedSpacing;
    public final boolean reverseInput;
    public final float spacing;

    @Override
    public final float getSpacing() {
        return this.cachedSpacing;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal arrangements hash alike.
        return this.alignment.hashCode() + HashUtils.combineBoolean(Float.hashCode(this.spacing) * 31, 31, this.reverseInput);
    }

    @Override
    public final String toString() {
        return (this.reverseInput ? "" : "Absolute") + "Arrangement#spacedAligned(" + DpUtils.format(this.spacing) + ", " + this.alignment + ")";
    }

    public SpacedArrangement(float spacing, boolean reverseInput, AlignmentStrategy alignment) {
        this.spacing = spacing;
        this.reverseInput = reverseInput;
        this.alignment = alignment;
        this.cachedSpacing = spacing;
    }

    @Override
    public final void arrangeDirectional(Density2 density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        if (sizes.length != 0) {
            // The gap is converted to whole pixels once, so every child gets the same rounded gap.
            int spacingPx = density.roundToPx(spacing);
            boolean reversed = this.reverseInput && direction == LayoutDirection.Rtl;
            int remaining;
            if (reversed) {
                // Place items from the end of the available space towards the start
                int current = totalSize;
                int lastSpace = 0;
                for (int index = 0; index < sizes.length; index++) {
                    // Example: totalSize 100, sizes 20 and 30, gap 10 gives positions 80 then 40,
                    // and remaining ends as 40; positions are clamped at 0 and the gap shrinks to
                    // fit before 0.
                    outPositions[index] = Math.max(0, current - sizes[index]);
                    lastSpace = Math.min(spacingPx, outPositions[index]);
                    current = outPositions[index] - lastSpace;
                }
                remaining = current + lastSpace;
            } else {
                int occupied = 0;
                int lastSpace = 0;
                for (int index = 0; index < sizes.length; index++) {
                    int size = sizes[index];
                    // Example: totalSize 100, sizes 20 and 30, gap 10 gives positions 0 and 30 and
                    // occupied 70, so remaining is 100 minus 60, that is 40; the trailing gap is
                    // excluded.
                    outPositions[index] = Math.min(occupied, totalSize - size);
                    lastSpace = Math.min(spacingPx, totalSize - outPositions[index] - size);
                    occupied = outPositions[index] + size + lastSpace;
                }
                remaining = totalSize - (occupied - lastSpace);
            }
            // Shift all items by the alignment offset within the unused space
            if (remaining > 0) {
                int offset = alignment.align(remaining, direction);
                if (reversed) {
                    // In the reversed pass the run already sits at the end, so the offset is taken
                    // relative to that end.
                    offset -= remaining;
                }
                if (offset != 0) {
                    for (int index = 0; index < outPositions.length; index++) {
                        outPositions[index] += offset;
                    }
                }
            }
        }
    }

    @Override
    public final void arrangeLtr(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeDirectional(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SpacedArrangement) && DpUtils.equal(this.spacing, ((SpacedArrangement) other).spacing) && this.reverseInput == ((SpacedArrangement) other).reverseInput && this.alignment.equals(((SpacedArrangement) other).alignment);
    }
}
