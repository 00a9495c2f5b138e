/*
 * Closed range of longs with step 1. Every empty range counts as equal to every other empty one,
 * and hashCode agrees with that. Iteration is handed to LongRangeIterator with the same bounds.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements Iterable, ReadOnly {
    public final long start;
    public final long endInclusive;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        if (start < endInclusive) {
            // Align the end to the last element reachable with a step of 1
            long endMod = endInclusive % 1L;
            long endRem = endMod < 0L ? endMod + 1L : endMod;
            long startMod = start % 1L;
            long diff = (endRem - (startMod < 0L ? startMod + 1L : startMod)) % 1L;
            endInclusive -= diff < 0L ? diff + 1L : diff;
        }
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // Empty ranges such as 5..3 and 10..0 are equal whatever their bounds.
            if (isEmpty() && ((LongRange) other).isEmpty()) {
                return true;
            }
            LongRange range = (LongRange) other;
            return this.start == range.start && this.endInclusive == range.endInclusive;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // A fixed hash for all empty ranges keeps hashCode consistent with equals.
            return -1;
        }
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.endInclusive);
    }

    public final boolean isEmpty() {
        // A start equal to the end is not empty; it holds one element.
        return this.start > this.endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(this.start, this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
