package unnamed;

public final class SuspendBlockContinuation extends ol1 {
	public Object result;
	public int label;
	public final RemoteStorage storage;

	public SuspendBlockContinuation(RemoteStorage storage, ol1 completion) {
		super(completion);
		this.storage = storage;
	}

	/**
	 * Sets the sign bit of label before re-entering execute; COROUTINE_SUSPENDED passes through,
	 * any other outcome is wrapped in jk9.
	 */
	@Override
	public final Object w(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object outcome = RemoteStorage.execute(this.storage, null, null, this);
		return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
	}
}
