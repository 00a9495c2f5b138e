/*
 * Continuation frame for FileCopier.copyFile that keeps two FileSimpleInfo values and a CacheEntry
 * across suspension. When resumed, it records the result and re-enters copyFile with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationFrame {
    public FileSimpleInfo firstOwner;
    public FileSimpleInfo secondOwner;
    public Object result;
    public int labelBits;
    public CacheEntry state;
    public final FileCopier owner;

    public SuspendContinuation2(FileCopier owner, ContinuationFrame parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.copyFile(null, null, null, this);
    }
}
