/*
 * Continuation for ArchiveDecodingCollector.syncChangedKeys. It keeps the resumed value, a label
 * and saved locals, and on resume calls syncChangedKeys again with itself.
 */
package unnamed;

public final class ResumableCall4 extends ContinuationImpl {
    public int[] savedArray;
    public Object result;
    public int label;
    public ArchiveDecodingCollector savedCollector;
    public final ArchiveDecodingCollector collector;

    public ResumableCall4(ArchiveDecodingCollector archiveDecodingCollector, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.collector = archiveDecodingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.syncChangedKeys(null, this);
    }
}
