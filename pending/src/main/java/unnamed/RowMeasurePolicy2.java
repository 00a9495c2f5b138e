/*
 * Layout measure policy that stacks its children in one box and sizes that box from the children.
 * Each of the four intrinsic methods returns the largest value its children report for the given
 * size, or 0 with no children. b measures every child, first those whose br parent data has a set
 * to true, then the rest. The lookahead pass takes the size of the last such flagged child. The
 * main pass takes the largest width and largest height among children whose br b flag is not set.
 * Each pass keeps its own size and placeables and returns its own placer; only the main pass
 * writes the size into the shared state.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy2 implements mf7 {
    /**
     * Shared with other code; b writes the main-pass size into state.b, packed as width in the
     * high 32 bits and height in the low 32.
     */
    public final gr state;
    /**
     * Returned from the lookahead pass of b, while placer is returned from the main pass; both are
     * built with this policy.
     */
    public final xq lookaheadPlacer = new xq(this, 1);
    public final xq placer = new xq(this, 0);
    /**
     * Placeables from the latest lookahead pass, kept together with lookaheadWidth and
     * lookaheadHeight.
     */
    public ys8[] placeables;
    public int width;
    public int lookaheadHeight;
    public int height;
    /**
     * Placeables from the latest main pass, kept together with width and height.
     */
    public ys8[] cachedPlaceables;
    public int lookaheadWidth;

    public RowMeasurePolicy2(gr state) {
        this.state = state;
    }

    @Override
    public final int a(i26 scope, List list, int i) {
        Integer num;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((if7) list.get(0)).v(i));
            int lastIndex = list.size() - 1;
            int index = 1;
            // With a single child the loop is skipped and that child's value stands.
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = Integer.valueOf(((if7) list.get(index)).v(i));
                    if (num.compareTo(candidate) < 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final nf7 b(of7 scope, List list, long constraints) {
        boolean lookahead = scope.b0();
        int size = list.size();
        ys8[] measured = new ys8[size];
        int size2 = list.size();
        // Packed size of the last flagged child, width in the high 32 bits and height in the low
        // 32; it stays 0 when no child is flagged, so the lookahead pass then reports 0 by 0.
        long targetSize = 0;
        for (int i = 0; i < size2; i++) {
            if7 measurable = (if7) list.get(i);
            Object parentData = measurable.F();
            br data = parentData instanceof br ? (br) parentData : null;
            // Flagged children are measured in this first loop; a child of width 120 and height 40
            // packs to (120 << 32) | 40.
            if (data != null && ((Boolean) data.a.getValue()).booleanValue()) {
                ys8 placeable = measurable.z(constraints);
                targetSize = (placeable.d & 4294967295L) | ((long) placeable.c << 32);
                measured[i] = placeable;
            }
        }
        int size3 = list.size();
        // The second loop measures every child the first loop skipped, using the same constraints,
        // so each slot ends up filled.
        for (int i2 = 0; i2 < size3; i2++) {
            if7 measurable = (if7) list.get(i2);
            if (measured[i2] == null) {
                measured[i2] = measurable.z(constraints);
            }
        }
        km8 sizePair;
        if (lookahead) {
            // Unpacks targetSize: the high half gives the width, the low half the height.
            sizePair = new km8(Integer.valueOf((int) (targetSize >> 32)), Integer.valueOf((int) (targetSize & 4294967295L)));
        } else {
            // Largest size among children that are not marked by their parent data as excluded
            int maxWidth = 0;
            int maxHeight = 0;
            for (int i3 = 0; i3 < size; i3++) {
                ys8 placeable = measured[i3];
                if (placeable != null) {
                    Object parentData = ((if7) list.get(i3)).F();
                    br data = parentData instanceof br ? (br) parentData : null;
                    // Children whose br b flag is true are left out, and width and height are
                    // maximised independently; children of 100x20 and 50x60 give 100x60.
                    if (data == null || !((Boolean) data.b.getValue()).booleanValue()) {
                        int placeableWidth = placeable.c;
                        if (placeableWidth > maxWidth) {
                            maxWidth = placeableWidth;
                        }
                        int placeableHeight = placeable.d;
                        if (placeableHeight > maxHeight) {
                            maxHeight = placeableHeight;
                        }
                    }
                }
            }
            sizePair = new km8(Integer.valueOf(maxWidth), Integer.valueOf(maxHeight));
        }
        int intValue = ((Number) sizePair.c).intValue();
        int intValue2 = ((Number) sizePair.d).intValue();
        // Only the main pass publishes its size to state.b and fills width, height and
        // cachedPlaceables; the lookahead pass fills the lookahead fields and leaves the state
        // alone.
        if (!scope.b0()) {
            gr state = this.state;
            state.b.setValue(new h16(((long) intValue << 32) | (intValue2 & 4294967295L)));
            this.width = intValue;
            this.height = intValue2;
            this.cachedPlaceables = measured;
            return scope.B0(intValue, intValue2, EmptyMaps.c, this.placer);
        }
        this.lookaheadWidth = intValue;
        this.lookaheadHeight = intValue2;
        this.placeables = measured;
        return scope.B0(intValue, intValue2, EmptyMaps.c, this.lookaheadPlacer);
    }

    @Override
    public final int c(i26 scope, List list, int i) {
        Integer num;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((if7) list.get(0)).o(i));
            int lastIndex = list.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = Integer.valueOf(((if7) list.get(index)).o(i));
                    if (num.compareTo(candidate) < 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int d(i26 scope, List list, int i) {
        Integer num;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((if7) list.get(0)).c(i));
            int lastIndex = list.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = Integer.valueOf(((if7) list.get(index)).c(i));
                    if (num.compareTo(candidate) < 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public final int e(i26 scope, List list, int i) {
        Integer num;
        if (list.isEmpty()) {
            num = null;
        } else {
            num = Integer.valueOf(((if7) list.get(0)).Y(i));
            int lastIndex = list.size() - 1;
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = Integer.valueOf(((if7) list.get(index)).Y(i));
                    if (num.compareTo(candidate) < 0) {
                        num = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
