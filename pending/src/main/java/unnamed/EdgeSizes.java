/*
 * Immutable set of four edge sizes plus a right-to-left flag, used to create and update an
 * EdgeSizesNode. getState builds a fresh node from the five values, and setState copies them onto
 * an existing node. equals and hashCode use the same five values.
 */
package unnamed;

final class EdgeSizes extends StateHolder3 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtl;

    // Each bit of the mask replaces the matching size with NaN.
    public EdgeSizes(float start, float top, float end, float bottom, boolean rtl, int mask) {
        // Example: a mask of 5 (bits 1 and 4) turns start and end into NaN and keeps top and
        // bottom as given.
        this((mask & 1) == 0 ? start : Float.NaN, (mask & 2) == 0 ? top : Float.NaN, (mask & 4) == 0 ? end : Float.NaN, (mask & 8) == 0 ? bottom : Float.NaN, rtl);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EdgeSizes)) {
            return false;
        }
        // The sizes are compared through t43.b rather than ==, and rtl decides the result only
        // when all four sizes match.
        return t43.b(this.start, ((EdgeSizes)other).start) && t43.b(this.top, ((EdgeSizes)other).top) && t43.b(this.end, ((EdgeSizes)other).end) && t43.b(this.bottom, ((EdgeSizes)other).bottom) ? this.rtl == ((EdgeSizes)other).rtl : false;
    }

    @Override
    public final NodeOwner getState() {
        EdgeSizesNode node = new EdgeSizesNode();
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.rtl = this.rtl;
        return node;
    }

    @Override
    public final void setState(NodeOwner next) {
        // The node must be an EdgeSizesNode; any other type throws ClassCastException before a
        // field is written.
        EdgeSizesNode node = (EdgeSizesNode)next;
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.rtl = this.rtl;
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom in that order through CursorValues.mix with multiplier
        // 31, then adds the hash of rtl.
        return Boolean.hashCode(this.rtl) + CursorValues.mix(this.bottom, CursorValues.mix(this.end, CursorValues.mix(this.top, Float.hashCode(this.start) * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    public EdgeSizes(float start, float top, float end, float bottom, boolean rtl) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtl = rtl;
    }
}
