package unnamed;

public final class ContinuationWrapper2 extends Continuation3
{
	
	/**
	 * Create a new wrapping continuation for the specified dispatcher
	 * and "inner" continuation.
	 */
	public ContinuationWrapper2(final SessionManager dispatcher, final Continuation3 continuation) {
		super(continuation);
		this.dispatcher = dispatcher;
	}

    /**
     * Records the value and marks the continuation before passing it to dispatcher.stop, whose
     * result goes back to the caller.
     */
    @Override
    public final Object invokeSuspend(final Object val)
    {
        this.value = val;
        // sign bit marks the continuation as resumed
        this.flags |= 0x80000000;

        return dispatcher.stop(this);
    }

    public final SessionManager dispatcher;
    public int flags;
    public Object value;
}
