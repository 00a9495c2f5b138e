/*
 * Continuation for ContentRepository.loadContent: on resume it stores the value in result, sets
 * the sign bit of label and calls loadContent again with itself. It passes the COROUTINE_SUSPENDED
 * marker straight back and wraps any other result in jk9.
 */
package unnamed;

public final class RepositoryContinuation5 extends ol1 {
    public int label;
    public Object result;
    public final ContentRepository owner;

    public RepositoryContinuation5(ContentRepository contentRepository, ol1 continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadContent = this.owner.loadContent(null, this);
        if (loadContent == cq1.COROUTINE_SUSPENDED) {
            return loadContent;
        }
        return new jk9(loadContent);
    }
}
