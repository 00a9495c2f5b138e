/*
 * Continuation for StorageRepository.prepareSelection: each resume saves the incoming value in
 * result, sets label's sign bit and re-enters prepareSelection with two null arguments and itself.
 * The COROUTINE_SUSPENDED marker is returned unchanged, and any other result is wrapped in jk9.
 */
package unnamed;

public final class SuspendContinuation22 extends ol1 {
    public int label;
    public Object result;
    public final StorageRepository owner;

    public SuspendContinuation22(StorageRepository storageRepositoryInterface, ol1 continuation) {
        super(continuation);
        this.owner = storageRepositoryInterface;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object prepareSelection = this.owner.prepareSelection(null, null, this);
        if (prepareSelection == cq1.COROUTINE_SUSPENDED) {
            return prepareSelection;
        }
        return new jk9(prepareSelection);
    }
}
