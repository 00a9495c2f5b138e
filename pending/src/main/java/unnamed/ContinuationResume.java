/*
 * Keeps context, label, result and state between calls into StorageAccountManager.execute. w
 * stores its argument, sets the sign bit of state, and calls execute again with this object as its
 * continuation argument.
 */
package unnamed;

public final class ContinuationResume extends ol1 {
    public jn7 context;
    public String label;
    public final StorageAccountManager delegate;
    public Object result;
    public int state;

    public ContinuationResume(StorageAccountManager storageAccountManager, ol1 completion) {
        super(completion);
        this.delegate = storageAccountManager;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
