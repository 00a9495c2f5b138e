package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The frame of a suspended call, for one of three owners (the one its constructor was given):
 * RemoteStorage.execute, SuspendBlock.collectTabListState, or a ResultOperation's invoke on file
 * entries. The L$ fields and label keep progress between calls.
 */
public final class SuspendBlockContinuation extends ol1 {
	public Object result;
	public int label;
	public final RemoteStorage storage;
	public Object savedValue;
	public final SuspendBlock this$0;
	public OperationInput L$0;
	public FileSimpleInfo L$1;
	public FileSimpleInfo L$2;
	public final ResultOperation block;

	public SuspendBlockContinuation(RemoteStorage storage, ol1 completion) {
		super(completion);
		this.storage = storage;
		this.this$0 = null;
		this.block = null;
	}

	public SuspendBlockContinuation(SuspendBlock suspendblock, ContinuationImpl continuationimpl) {
		super(continuationimpl);
		this.this$0 = suspendblock;
		this.storage = null;
		this.block = null;
	}

	public SuspendBlockContinuation(ResultOperation resultOperation, ContinuationImpl continuation) {
		super(continuation);
		this.block = resultOperation;
		this.storage = null;
		this.this$0 = null;
	}

	/**
	 * Sets the sign bit of label before re-entering execute; COROUTINE_SUSPENDED passes through,
	 * any other outcome is wrapped in jk9.
	 */
	@Override
	public final Object w(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		if (this.this$0 != null) {
			return this.this$0.collectTabListState(null, this);
		}
		if (this.block != null) {
			Object objInvoke = this.block.invoke(null, null, null, this);
			// The suspension marker is returned unwrapped. Any other result is wrapped in Result.
			return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result(objInvoke);
		}
		Object outcome = RemoteStorage.execute(this.storage, null, null, this);
		return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
	}
}
