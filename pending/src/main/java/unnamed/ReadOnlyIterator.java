/*
 * Iterator bound to a Sequence, a start offset and a StatusContent, with the sequence's d2 read
 * once as its size. It implements ReadOnly, and removal is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, ReadOnly {
    public int position;
    public final Sequence source;
    public final int offset;
    public final StatusContent status;
    public final int size;

    public ReadOnlyIterator(Sequence sequence, int offset, MatchNode matchNode, StatusContent statusContent) {
        this.source = sequence;
        this.offset = offset;
        this.status = statusContent;
        // Read only at construction, so a later change to sequence.d2 does not change size.
        this.size = sequence.d2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        throw null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        throw null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Thrown on every call, whatever the iterator's position.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
