/*
 * Keeps the state of a suspended RetryHelper.execute call; w resumes it by storing the result and
 * calling execute again with this object.
 */
package unnamed;

public final class SpoolContinuation extends ol1 {
    public Object result;
    public int label;
    public DirectoryKind targetState;
    public int savedLabel;
    public Holder channel;
    public Throwable failure;
    public TaskManager tracker;
    public int resultFlags;
    public Object pendingResult;
    public CacheEntry sourceState;

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object object = RetryHelper.execute(null, null, null, null, null, null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in jk9.
        return object == cq1.COROUTINE_SUSPENDED ? object : new jk9(object);
    }

    public SpoolContinuation(nl1 continuation) {
        super(continuation);
    }
}
