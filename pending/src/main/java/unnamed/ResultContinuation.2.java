package unnamed;

public final class ResultContinuation extends ol1 {
    public int label;
    public Object result;

    public ResultContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        Object value = ResultOps.fetch(null, null, this);
        // A suspension marker is passed on unchanged. Any other value from fetch is wrapped in
        // jk9.
        return value == CoroutineStatus.COROUTINE_SUSPENDED ? value : new jk9(value);
    }
}
