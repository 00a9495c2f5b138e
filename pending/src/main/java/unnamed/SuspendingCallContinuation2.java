/*
 * Holds the state of a suspended ComposeResourceLoader.loadResource call. invokeSuspend records
 * the resumed value, marks label, and re-enters loadResource with null as the first argument and
 * this continuation.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
    public final ComposeResourceLoader owner;
    public Object result;
    public int label;
    public String url;
    public String name;
    public String path;
    public String key;
    public int offset;
    public String value;
    public Holder session;
    public int count;
    public int index;

    public SuspendingCallContinuation2(ComposeResourceLoader composeResourceLoader, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = composeResourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps label's low bits, so label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadResource(null, this);
    }
}
