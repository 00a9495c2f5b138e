/*
 * Represents a span over origin, given by a count and bounds, that can be iterated. Each call to
 * iterator builds a new ReadOnlyIterator from those same three values, so a span can be walked
 * more than once. equals and hashCode both use the same three fields.
 */
package unnamed;

import java.util.Iterator;

public final class SpanIterable implements SpanSource, Iterable, ReadOnly {
    public final poa origin;
    public final int count;
    public final Bounds bounds;

    public SpanIterable(poa sequence, int i, MatchNode matchNode, Bounds range) {
        this.origin = sequence;
        this.count = i;
        this.bounds = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpanIterable) {
            SpanIterable spanIterable = (SpanIterable) other;
            // origin is compared by reference, so spans over equal but distinct sequences are
            // unequal; bounds is compared with equals.
            if (spanIterable.count == this.count && spanIterable.origin == this.origin && spanIterable.bounds.equals(this.bounds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An origin hash of 1, count 2 and bounds hash 3 give (1 + 2 * 31) * 31 + 3 = 1956.
        return ((this.origin.hashCode() + (this.count * 31)) * 31) + this.bounds.hashCode();
    }

    @Override
    public final Iterator iterator() {
        ReadOnlyIterator readOnlyIterator = new ReadOnlyIterator(this.origin, this.count, null, this.bounds);
        return readOnlyIterator;
    }
}
