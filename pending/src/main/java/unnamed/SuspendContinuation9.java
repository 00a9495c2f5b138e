/*
 * Continuation state for FileSystemImpl.execute: w stores the resumed result, sets label's sign
 * bit, and calls execute again with a null first argument and this object.
 */
package unnamed;

public final class SuspendContinuation9 extends ol1 {

    public int label;
    public Object result;
    public final FileSystemImpl owner;

    public SuspendContinuation9(final FileSystemImpl fileSystem, ol1 completion) {
        super(completion);
        this.owner = fileSystem;
    }

    @Override
    public final Object w(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
