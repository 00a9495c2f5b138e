/*
 * Resumption frame for RemoteStorage.loadResult. w stores the result, sets resumeState's top bit
 * and re-enters with itself, then wraps any value other than COROUTINE_SUSPENDED in jk9.
 */
package unnamed;

public final class ResultWrappingContinuation extends ol1 {
	public int resumeState;
	public Object result;
	public final RemoteStorage owner;

	public ResultWrappingContinuation(RemoteStorage owner, ol1 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object w(Object result) {
		this.result = result;
		this.resumeState |= Integer.MIN_VALUE;
		Object value = RemoteStorage.loadResult(this.owner, null, this);
		return value == cq1.COROUTINE_SUSPENDED ? value : new jk9(value);
	}
}
