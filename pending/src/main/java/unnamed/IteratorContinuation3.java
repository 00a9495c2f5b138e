/*
 * Continuation state for TaggedHolder.fetchInBatches. It holds the resumed result, the label, and
 * the iterator and tag locals between suspensions; each resume calls fetchInBatches again with
 * this object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public Iterator iterator;
    public String tag;
    public final TaggedHolder owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.fetchInBatches(null, null, this);
    }

    public IteratorContinuation3(TaggedHolder taggedHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = taggedHolder;
    }
}
