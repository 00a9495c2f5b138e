/*
 * Resumes StorageUtils2.listAllEntries. invokeSuspend stores the outcome in result, sets the sign
 * bit of labelA and calls listAllEntries again with this continuation, returning whatever that
 * call returns.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SuspendingContinuation9 extends ContinuationImpl {
    public Holder context;
    public int labelA;
    public int labelB;
    public int labelC;
    public List items;
    public Set pending;
    public SuspendBiFunction owner;
    public Object result;

    public SuspendingContinuation9(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.labelA |= Integer.MIN_VALUE;
        return StorageUtils2.listAllEntries(null, this);
    }
}
