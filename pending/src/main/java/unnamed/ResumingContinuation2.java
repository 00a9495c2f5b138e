/*
 * Continuation for NextcloudFileSystem.requestData: invokeSuspend stores the resumed result, sets
 * label's top bit and calls requestData again, wrapping any non-suspended outcome in
 * ResultWrapper.
 */
package unnamed;

public final class ResumingContinuation2 extends ContinuationImpl {
	public int label;
	public Object result;
	public final NextcloudFileSystem owner;

	public ResumingContinuation2(NextcloudFileSystem owner, SuspendContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.owner.requestData(0L, this, null, null);
		return outcome == IntrinsicsJvm.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
	}
}
