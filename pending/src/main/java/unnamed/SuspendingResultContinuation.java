/*
 * Resumes FolderCopier.transferRemote: w saves the resumed value, marks suspendState with its sign
 * bit and re-enters transferRemote with nulls for the other arguments. The suspension marker is
 * returned unchanged, and any other result is wrapped in jk9.
 */
package unnamed;

public final class SuspendingResultContinuation extends ol1 {
    public int suspendState;
    public Object result;
    public final FolderCopier owner;

    public SuspendingResultContinuation(FolderCopier owner, ol1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        Object res = this.owner.transferRemote(this, null, null, null, null, null, null);
        if (res == cq1.COROUTINE_SUSPENDED) return res;
        return new jk9(res);
    }
}
