/*
 * Saves the working state of TextSearcher.collectChunks between suspensions. The public fields
 * carry its buffers, indexes, byte counts and iterator from one resumption to the next, and
 * invokeSuspend re-enters collectChunks with this object as its continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class BatchContinuation extends ContinuationImpl {
    public SuspendBiFunction onMatch;
    public ContentFunction2 onChunk;
    public List chunks;
    public long[] totalHolder;
    public byte[] inputBytes;
    public byte[] tail;
    public byte[] buffer;
    public Iterator iterator;
    public ChunkReader chunkReader;
    public int bufferLength;
    public int chunkIndex;
    public int bytesRead;
    public int outputBufferLength;
    public int endIndex;
    public long totalProcessed;
    public long bufferStart;
    public long lastProgressPublishedBytes;
    public long chunkStart;
    public long chunkEnd;
    public Object input;
    public int startIndex;
    public SearchRequest request;
    public final TextSearcher searcher;

    public BatchContinuation(TextSearcher textSearcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.searcher = textSearcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of startIndex marks the call as a resumption; the other arguments
        // are null because their values live in these fields.
        this.startIndex |= Integer.MIN_VALUE;
        return this.searcher.collectChunks(null, null, null, this);
    }
}
