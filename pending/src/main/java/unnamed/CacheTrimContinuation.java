/*
 * Resumes a suspended cache trim. recover saves the value it receives and sets the sign bit of
 * flags. It then calls trimSuspending on the held ba3 again, passing itself.
 */
package unnamed;

public final class CacheTrimContinuation extends ol1 {
    public final ba3 body;
    public Object result;
    public int flags;
    public jn7 owner;

    public CacheTrimContinuation(ba3 cache, ol1 completion) {
        super(completion);
        this.body = cache;
    }

    @Override
    public final Object recover(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.body.trimSuspending(this);
    }
}
