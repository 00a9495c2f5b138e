package unnamed;

public final class ResumableContinuation6 extends ol1 {
    public int resumeFlags;
    public Object result;
    public final RemoteFileSystem2 owner;

    public ResumableContinuation6(RemoteFileSystem2 resumption, ol1 continuation) {
        super(continuation);
        this.owner = resumption;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object outcome = this.owner.stat(null, this);
        // Only a COROUTINE_SUSPENDED outcome is returned unwrapped; anything else is wrapped in
        // jk9.
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
