/*
 * Wraps one stored Iterator as a SliceableSequence. iterator() returns that same instance on every
 * call, so elements can be consumed only once across all callers.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper implements SliceableSequence {
    public final int wrapperKind;
    public final Iterator source;

    public IteratorWrapper(Iterator it, int i) {
        this.wrapperKind = i;
        this.source = it;
    }

    @Override
    public final Iterator iterator() {
        switch (this.wrapperKind) {
            default:
                return this.source;
        }
    }
}
