package unnamed;

/**
 * This is the resume point for Share.start. It keeps the resumed result, and a non-suspended
 * result is wrapped in ResultWrapper.
 */
public final class ProducerContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final Share owner;

    public ProducerContinuation(Share share, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = share;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the state machine continues instead of restarting.
        this.label |= Integer.MIN_VALUE;
        Object objStart = this.owner.start(null, null, null, this);
        return objStart == CoroutineState.COROUTINE_SUSPENDED ? objStart : new ResultWrapper(objStart);
    }
}
