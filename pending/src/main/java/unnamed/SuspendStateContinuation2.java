/*
 * Resumes DownloadController.runWithRetry. resume stores the value, sets the sign bit of labelBits
 * and calls runWithRetry again with zero, three nulls and this object, returning its result
 * unwrapped. The other fields are not touched here.
 */
package unnamed;

public final class SuspendStateContinuation2 extends ContinuationImpl {
    public final DownloadController controller;
    public Object firstArg;
    public Object resumeValue;
    public int labelBits;
    public long position;
    public ContentRequest pendingValue;
    public KeysetManager cachedResult;
    public CacheEntry modifierState;

    public SuspendStateContinuation2(final DownloadController downloadController, final ContinuationImpl completion) {
        super(completion);
        this.controller = downloadController;
    }

    @Override
    public final Object resume(final Object result) {
        this.resumeValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.controller.runWithRetry(0L, null, null, null, this);
    }
}
