/*
 * Resumption object for DataFlow.collect: invokeSuspend records the resumed value, sets the sign
 * bit of label, and calls owner.collect again with a null first argument and this continuation,
 * returning whatever collect returns.
 */
package unnamed;

import java.util.Iterator;

public final class FlowListContinuation extends ContinuationImpl {

    public final DataFlow owner;
    public ItemList list;
    public Iterator iterator;
    public int label;
    public Object result;
    public int index;
    public int count;

    public FlowListContinuation(DataFlow owner, ContinuationCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
