/*
 * Is the resumable frame for CollectionsKt2.process: its fields keep that routine's locals across
 * a suspension. invokeSuspend stores the resumed value, sets the sign bit of label, and calls
 * process again with this frame, passing null or false for every other argument.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {

    public int label;

    public EntrySource source;

    public EntryBuffer entries;

    public EntryNode node;

    public Iterator iterator;
    public boolean flag;
    public Object result;
    public EntryContext context;

    public IteratorContinuation(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CollectionsKt2.process(null, null, null, null, false, this);
    }
}
