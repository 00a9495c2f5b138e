package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks a list backwards from its end, through the list's own ListIterator. */
public final class ReversedIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.previous();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
