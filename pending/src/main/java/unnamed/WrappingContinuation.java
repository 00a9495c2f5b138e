/*
 * Suspension frame for FileStore.runOnIo: on resume it re-enters runOnIo with itself, returns the
 * suspension marker unchanged, and wraps any finished result in jk9.
 */
package unnamed;

public final class WrappingContinuation extends ol1 {
    public int label;
    public Object result;
    public final FileStore helper;

    public WrappingContinuation(FileStore fileStore, ol1 continuation) {
        super(continuation);
        this.helper = fileStore;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runOnIo = this.helper.runOnIo(null, this);
        if (runOnIo == cq1.COROUTINE_SUSPENDED) {
            return runOnIo;
        }
        return new jk9(runOnIo);
    }
}
