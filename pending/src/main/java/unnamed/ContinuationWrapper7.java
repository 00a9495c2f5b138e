/*
 * Resumes a suspended StorageRepository.navigateTo call: invokeSuspend stores the delivered value
 * in result, sets the sign bit of label to mark a resumption, and re-enters navigateTo passing
 * itself.
 */
package unnamed;

public final class ContinuationWrapper7 extends ContinuationImpl {
    public Object result;
    public int label;
    public String tag;
    public final StorageRepository owner;

    public ContinuationWrapper7(StorageRepository storageRepository, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = storageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.navigateTo(null, this);
    }
}
