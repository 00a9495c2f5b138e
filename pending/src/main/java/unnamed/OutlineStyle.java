/*
 * Holds the settings of a stroked outline: a start and an end brush with their widths, a corner
 * radius, a segment count, a dash pattern with offset, a miter limit, an int mode, a label and an
 * items list. The constructor sets all fourteen final fields once, and equals and hashCode both
 * take every field into account.
 */
package unnamed;

import java.util.List;

public final class OutlineStyle extends StyleNode {
    public final String label;
    public final List items;
    public final int mode;
    public final BrushStyle startBrush;
    public final float startWidth;
    public final BrushStyle endBrush;
    public final float endWidth;
    public final float cornerRadius;
    public final int segments;
    public final int dashCount;
    public final float dashLength;
    public final float gapLength;
    public final float dashOffset;
    public final float miterLimit;

    /**
     * Parameter order differs from field order: the seven floats come first, then mode, segments
     * and dashCount, then the two brushes, label and items. Positional callers must follow this
     * signature. Arguments are stored as given, including the items list reference, with no
     * checks.
     */
    public OutlineStyle(float startWidth, float endWidth, float cornerRadius, float dashLength, float gapLength, float dashOffset, float miterLimit, int mode, int segments, int dashCount, BrushStyle startBrush, BrushStyle endBrush, String label, List items) {
        this.label = label;
        this.items = items;
        this.mode = mode;
        this.startBrush = startBrush;
        this.startWidth = startWidth;
        this.endBrush = endBrush;
        this.endWidth = endWidth;
        this.cornerRadius = cornerRadius;
        this.segments = segments;
        this.dashCount = dashCount;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.dashOffset = dashOffset;
        this.miterLimit = miterLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OutlineStyle.class != obj.getClass()) {
            return false;
        }
        OutlineStyle outlineStyle = (OutlineStyle) obj;
        // label is compared with its own equals, so a null label throws NullPointerException here,
        // as it does in hashCode. Floats use ==, so a NaN field never matches and 0.0f matches
        // -0.0f.
        return this.label.equals(outlineStyle.label) && Intrinsics.areEqual(this.startBrush, outlineStyle.startBrush) && this.startWidth == outlineStyle.startWidth && Intrinsics.areEqual(this.endBrush, outlineStyle.endBrush) && this.endWidth == outlineStyle.endWidth && this.cornerRadius == outlineStyle.cornerRadius && this.segments == outlineStyle.segments && this.dashCount == outlineStyle.dashCount && this.dashLength == outlineStyle.dashLength && this.gapLength == outlineStyle.gapLength && this.dashOffset == outlineStyle.dashOffset && this.miterLimit == outlineStyle.miterLimit && this.mode == outlineStyle.mode && Intrinsics.areEqual(this.items, outlineStyle.items);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order (label, items, startBrush, startWidth, endBrush, then
        // the remaining floats and ints), passing the running value and 31 into each addHash
        // helper. A null brush contributes 0, and mode is added last.
        int d = ObjectHashes.addHash(this.label.hashCode() * 31, 31, this.items);
        BrushStyle startBrush = this.startBrush;
        int b = FloatHashes.addHash(this.startWidth, (d + (startBrush != null ? startBrush.hashCode() : 0)) * 31, 31);
        BrushStyle endBrush = this.endBrush;
        return Integer.hashCode(this.mode) + FloatHashes.addHash(this.miterLimit, FloatHashes.addHash(this.dashOffset, FloatHashes.addHash(this.gapLength, FloatHashes.addHash(this.dashLength, IntHashes.addHash(this.dashCount, IntHashes.addHash(this.segments, FloatHashes.addHash(this.cornerRadius, FloatHashes.addHash(this.endWidth, (b + (endBrush != null ? endBrush.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
