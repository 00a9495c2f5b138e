/*
 * Continuation for SeafileFileSystem.deleteItem: w stores the resumed value, sets
 * continuationState's sign bit and re-enters deleteItem with itself.
 */
package unnamed;

public final class ResumeWithContinuation extends ol1 {
    public int continuationState;
    public Object input;
    public final SeafileFileSystem owner;

    public ResumeWithContinuation(SeafileFileSystem seafileFileSystem, ol1 continuation) {
        super(continuation);
        this.owner = seafileFileSystem;
    }

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.continuationState |= Integer.MIN_VALUE;
        Object objDeleteItem = this.owner.deleteItem(null, false, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other result is wrapped in jk9.
        return objDeleteItem == cq1.COROUTINE_SUSPENDED ? objDeleteItem : new jk9(objDeleteItem);
    }
}
