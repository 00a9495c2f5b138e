/*
 * Continuation for ContentCache.load. On resume it stores the delivered value and sets label's top
 * bit. It then calls load with null and itself, and returns load's result unwrapped.
 */
package unnamed;

public final class SuspendContinuation13 extends SuspendRestartContinuation {
    public SuspendState state;
    public NetworkFileEntry flow;
    public Object result;
    public String tag;
    public int label;
    public final ContentCache owner;

    public SuspendContinuation13(ContentCache contentCache, SuspendRestartContinuation completion) {
        super(completion);
        this.owner = contentCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
