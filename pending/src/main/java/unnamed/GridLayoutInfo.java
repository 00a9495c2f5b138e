/*
 * Reports grid metrics by reading the GridState's current layout data on every call, so nothing is
 * cached between calls. getItemSize estimates how many items fit along the main axis. It divides
 * the viewport extent by the average line size plus spacing, and returns at least 1 once lines
 * exist.
 */
package unnamed;

import java.util.List;

public final class GridLayoutInfo implements GridMetrics {
    public final GridState gridState;

    public GridLayoutInfo(GridState gridState) {
        this.gridState = gridState;
    }

    @Override
    public final int getMaxLines() {
        return this.gridState.getLayoutData().maxLines;
    }

    @Override
    public final int getFirstLineIndex() {
        return ((LineInfo) CollectionsKt.O0(this.gridState.getLayoutData().lines)).index;
    }

    @Override
    public final int getItemSize() {
        GridState gridState = this.gridState;
        // With no lines it returns 0 before any division takes place.
        if (gridState.getLayoutData().lines.isEmpty()) {
            return 0;
        }
        LayoutData layoutData = gridState.getLayoutData();
        // The packed size holds two 32-bit halves: vertical layouts take the low half and other
        // orientations the high half.
        int packedSize = (int) (layoutData.orientation == Orientation.Vertical ? layoutData.getPackedSize() & 4294967295L : layoutData.getPackedSize() >> 32);
        LayoutData layoutData2 = gridState.getLayoutData();
        Orientation orientation = layoutData2.orientation;
        Orientation orientation2 = Orientation.Vertical;
        boolean z = orientation == orientation2;
        List list = layoutData2.lines;
        int iMax = 0;
        if (!list.isEmpty()) {
            int size = 0;
            int i = 0;
            int i2 = 0;
            // Average the largest item size of each line, skipping items without a line
            while (i2 < list.size()) {
                LineInfo lineInfo = (LineInfo) list.get(i2);
                // Consecutive entries with the same row (vertical) or column form one group, and
                // entries of −1 are skipped. A group ends at the first entry with a different
                // value.
                int i3 = z ? lineInfo.row : lineInfo.column;
                if (i3 == -1) {
                    i2++;
                    continue;
                }
                int iMax3 = 0;
                while (i2 < list.size()) {
                    LineInfo lineInfo2 = (LineInfo) list.get(i2);
                    if ((z ? lineInfo2.row : lineInfo2.column) != i3) {
                        break;
                    }
                    // Line sizes are unpacked the same way, so each group keeps its largest extent
                    // on the main axis.
                    iMax3 = Math.max(iMax3, (int) (z ? ((LineInfo) list.get(i2)).size & 4294967295L : ((LineInfo) list.get(i2)).size >> 32));
                    i2++;
                }
                i += iMax3;
                size++;
            }
            // Example: two groups whose largest items are 100 and 80, with spacing 8, give 90 + 8
            // = 98; a packed extent of 400 then yields 400 / 98 = 4.
            iMax = (i / size) + layoutData2.spacing;
        }
        // A zero average or a quotient below 1 falls through to the minimum of 1.
        if (iMax != 0 && (packedSize = packedSize / iMax) >= 1) {
            return packedSize;
        }
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !this.gridState.getLayoutData().lines.isEmpty();
    }

    @Override
    public final int getHeight() {
        return this.gridState.getHeight();
    }
}
