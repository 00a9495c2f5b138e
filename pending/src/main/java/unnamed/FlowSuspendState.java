/*
 * Keeps the saved flow and label of a suspended SearchStore.loadResults call. Each resume stores
 * the result, sets label's sign bit and re-enters loadResults with this object.
 */
package unnamed;

public final class FlowSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public CacheList savedFlow;
    public final SearchStore owner;

    public FlowSuspendState(SearchStore store, ContinuationImpl continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadResults(this);
    }
}
