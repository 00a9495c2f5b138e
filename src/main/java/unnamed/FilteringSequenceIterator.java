package unnamed;

import java.util.Iterator;

/** Iterates the items of a FilteringSequence. */
public final class FilteringSequenceIterator implements Iterator {
    public final Iterator iterator;

    public FilteringSequenceIterator(FilteringSequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }
}
