/*
 * Continuation for FileCopier.fetchStream: w stores the resumed value, sets the sign bit of state
 * and calls fetchStream again with itself. A result that is not COROUTINE_SUSPENDED is wrapped in
 * jk9.
 */
package unnamed;

public final class ResumableContinuation extends ol1 {
    public int state;
    public Object result;
    public final FileCopier owner;

    public ResumableContinuation(FileCopier owner, ol1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object obj2 = this.owner.fetchStream(null, this);
        if (obj2 == cq1.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new jk9(obj2);
    }
}
