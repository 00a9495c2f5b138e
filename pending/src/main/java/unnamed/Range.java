/*
 * Immutable value pairing an item with a start and end plus a string tag, with equality and
 * hashing over all four fields.
 */
package unnamed;

public final class Range {

    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public Range(int start, int end, Object item) {
        this(start, end, item, "");
    }

    /**
     * start must not exceed end, though equal values are allowed. The check runs after the fields
     * are set, and illegalArgument reports the reversed order.
     */
    public Range(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;

        if (!(start <= end)) {
            Failures.illegalArgument("Reversed range is not supported");
        }
    }

    /**
     * Bit 1 of mask keeps range's item and bit 4 keeps its end; start and tag always come from
     * range. For example, mask 5 returns a range equal to the original, while mask 0 takes both
     * item and end from the arguments.
     */
    public static Range copy(Range range, RangeItem item, int end, int mask) {
        Object newItem = (mask & 1) != 0 ? range.item : item;
        int start = range.start;
        int newEnd = (mask & 4) != 0 ? range.end : end;
        String tag = range.tag;
        return new Range(start, newEnd, newItem, tag);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Range)) {
            return false;
        }
        final Range valueRange3 = (Range)o;
        return Equality.nullSafeEquals(this.item, valueRange3.item) && this.start == valueRange3.start && this.end == valueRange3.end && Equality.nullSafeEquals(this.tag, valueRange3.tag);
    }

    @Override
    public int hashCode() {
        Object item = this.item;
        int hash = (item == null ? 0 : item.hashCode()) * 31;
        hash = Hashing.combine(this.start, hash, 31);
        hash = Hashing.combine(this.end, hash, 31);
        return this.tag.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ')';
    }
}
