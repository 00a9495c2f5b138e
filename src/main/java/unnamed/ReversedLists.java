package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** Read-only views of lists in reverse order; changes to the list show through. */
public final class ReversedLists {
    private ReversedLists() {
    }

    public static List asReversed(List list) {
        return new View(list);
    }

    static final class View extends AbstractList {
        final List delegate;

        View(List delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object get(int index) {
            return this.delegate.get(this.delegate.size() - 1 - index);
        }

        @Override
        public final int size() {
            return this.delegate.size();
        }

        @Override
        public final Iterator iterator() {
            return new ReversedIterator(this.delegate.listIterator(this.delegate.size()));
        }
    }
}
