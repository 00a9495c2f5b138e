/*
 * Continuation frame for the loader's respondUnauthorized. path and key keep locals across
 * suspension. On resume it stores the value, sets label's sign bit and calls the method again with
 * null arguments and this frame.
 */
package unnamed;

public final class PathContinuation extends ContinuationImpl {
    public String path;
    public Object value;
    public String key;
    public int label;
    public final ComposeResourceLoader owner;

    public PathContinuation(ComposeResourceLoader composeResourceLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = composeResourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.respondUnauthorized(null, null, this);
    }
}
