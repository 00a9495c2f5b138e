/*
 * A stateless empty sequence: one shared instance answers takeFirst and takeLast with itself
 * whatever count is passed, and iterates through the shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements SliceableSequence, SequenceIterable {

    public static final EmptyIterable EMPTY;

    static {
        EmptyIterable instance = new EmptyIterable();
        EMPTY = instance;
    }

    @Override
    public final SliceableSequence takeFirst(int count) {
        return EMPTY;
    }

    @Override
    public final SliceableSequence takeLast(int count) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorImpl.INSTANCE;
    }
}
