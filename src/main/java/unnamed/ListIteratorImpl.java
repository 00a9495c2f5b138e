package unnamed;

import java.util.ListIterator;

/**
 * The list iterator the app's lists hand out (a java.util.ListIterator); it hands every step on
 * to the iterator of the list it walks.
 */
public final class ListIteratorImpl implements CacheListIterator, StateListIterator, ObservableListIterator {
    public final ListIterator delegate;

    public ListIteratorImpl(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

    @Override
    public final void set(Object element) {
        this.delegate.set(element);
    }

    @Override
    public final void add(Object element) {
        this.delegate.add(element);
    }
}
