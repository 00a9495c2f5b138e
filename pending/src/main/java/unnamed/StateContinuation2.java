/*
 * Resumes a lookup on the SnapshotRef. It keeps the incoming result in value and sets the sign bit
 * of flags. It then re-enters lookup(null, false, this), returning its outcome unwrapped.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationImpl {
    public ViewSnapshot view;
    public String key;
    public SnapshotRef ref;
    public boolean found;
    public Object value;
    public int flags;
    public ItemPath itemPath;
    public final SnapshotRef store;

    public StateContinuation2(SnapshotRef editor, ContinuationImpl completion) {
        super(completion);
        this.store = editor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.store.lookup(null, false, this);
    }
}
