/*
 * Holds the suspended state of SharedUtils.receiveChunkWithRetry. Its public fields hold
 * positions, counters, transformers, callbacks, holders and a failure, and this class itself
 * touches only result and label. invokeSuspend stores the resumed value, sets label's top bit and
 * re-enters receiveChunkWithRetry with this frame.
 */
package unnamed;

public final class ReceiveChunkContinuation extends ContinuationImpl {

    public long position;
    public long length;
    public long mark;
    public int count;
    public int index;
    public int size;
    public TaskRuntimeTransferCheckpoint checkpoint;
    public Transformer transformer;
    public BiTransformer biTransformer;
    public TriTransformer triTransformer;
    public ActionCallback callback;
    public ExecutionContext context;
    public ChunkBuffer buffer;
    public ContinuationFrame frame;
    public JobHandle job;
    public Holder firstValue;
    public IndexRef firstIndex;
    public IndexRef secondIndex;
    public Holder secondValue;
    public Holder thirdValue;
    public Holder fourthValue;
    public Holder fifthValue;
    public Throwable failure;
    public boolean flag;
    public long start;
    public Object result;
    public int label;

    public ReceiveChunkContinuation(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing Integer.MIN_VALUE sets only bit 31, so the low bits of label stay intact; for
        // example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;

        // Each argument but the last is zero, false or null; this frame goes last.
        return SharedUtils.receiveChunkWithRetry(
                0L,
                0,
                0,
                0,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                this
        );
    }
}
