/*
 * Resumes FileSystemImpl.isDirectory. On resume it stores the incoming result, sets the resumed
 * flag and re-enters isDirectory with itself; a result that did not suspend comes back wrapped in
 * jk9.
 */
package unnamed;

public final class DirectoryCheckContinuation extends ol1 {
    public Object result;
    public int resultLabel;
    public final FileSystemImpl owner;

    public DirectoryCheckContinuation(FileSystemImpl owner, ol1 next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object w(Object arguments) {
        this.result = arguments;
        // sign bit marks this continuation as resumed for the owner's state machine
        this.resultLabel |= Integer.MIN_VALUE;
        Object value = this.owner.isDirectory(null, this);
        // COROUTINE_SUSPENDED passes through unwrapped, so the caller suspends as well.
        if (value == cq1.COROUTINE_SUSPENDED) {
            return value;
        } else {
            return new jk9(value);
        }
    }
}
