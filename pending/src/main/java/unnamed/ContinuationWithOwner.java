/*
 * Carries the resumed value and resume point of a suspended ContentRepository.loadContent call;
 * invokeSuspend stores the value, sets label's sign bit, and re-enters loadContent with this
 * object.
 */
package unnamed;

public final class ContinuationWithOwner extends ContinuationImpl {
    public String text;
    public String url;
    public Object result;
    public int label;
    public final ContentRepository owner;

    public ContinuationWithOwner(ContentRepository contentRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadContent(null, null, this);
    }
}
