/*
 * Holds the suspended state of EncryptedManifestStore.readManifestTag. Resuming stores the result,
 * sets the label's sign bit, and re-enters readManifestTag with this continuation, returning its
 * value unchanged.
 */
package unnamed;

public final class FlowContinuation6 extends ContinuationImpl {
    public Object result;

    public int label;
    public final EncryptedManifestStore owner;

    public FlowContinuation6(EncryptedManifestStore managerService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = managerService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readManifestTag(this);
    }
}
