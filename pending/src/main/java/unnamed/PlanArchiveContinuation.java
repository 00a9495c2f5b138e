/*
 * Holds resume state for SessionRpcHandler.planArchive: a step counter, the last resumed value and
 * an ArchiveEntryRequest.
 */
package unnamed;

public final class PlanArchiveContinuation extends ol1 {
    public Object result;
    public int label;
    public ArchiveEntryRequest entry;
    public final SessionRpcHandler handler;

    public PlanArchiveContinuation(SessionRpcHandler sessionRpcHandler, ol1 completion) {
        super(completion);
        this.handler = sessionRpcHandler;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; planArchive receives this object with the top bit of
        // label set.
        return this.handler.planArchive(null, null, this);
    }
}
