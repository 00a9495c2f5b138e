/*
 * Carries ChunkDownloader.invoke's spilled byte array, long and object, plus the resumed result
 * and a state label, so that invoke can continue after a suspension.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.Continuation;

public final class ChunkDownloaderContinuation extends ContinuationImpl {
    public byte[] spilledBytes;
    public long spilledLong;
    public Object result;
    public int state;
    public Object spilledObject;
    public final ChunkDownloader this$0;

    public ChunkDownloaderContinuation(ChunkDownloader chunkDownloader, Continuation continuation) {
        super(continuation);
        this.this$0 = chunkDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering invoke; the lower bits of the label are
        // kept.
        this.state |= Integer.MIN_VALUE;
        Result result = new Result(null);
        return this.this$0.invoke(result, this);
    }
}
