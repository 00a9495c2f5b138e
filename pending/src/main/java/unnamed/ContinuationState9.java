/*
 * Holds the suspended locals of ChunkReader.readChunk between resumptions. invokeSuspend stores
 * the resumed value, sets the top bit of label and re-enters readChunk with this state.
 */
package unnamed;

public final class ContinuationState9 extends ContinuationBase {
    public byte[] buffer;
    public int offset;
    public int length;
    public int start;
    public Object result;
    public int label;
    public DeferredJob context;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChunkReader.readChunk(null, 0, this);
    }

    public ContinuationState9(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }
}
