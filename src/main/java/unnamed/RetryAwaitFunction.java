/*
 * Progress callback for a copy, called with bytes transferred and total size. Each call first
 * checks whether the request has been cancelled and, if so, throws the stored exception. It then
 * reports a chunk position to the copy scope and the byte count to the logger. caseIndex only
 * chooses which localized text goes with the byte count.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RetryAwaitFunction implements u65 {
    public final int caseIndex;
    public final ProgressLogger callback;
    public final int chunkCount;
    public final CancellationException cancellation;
    public final CrossEndpointCopy scope;
    public final long timeout;
    public final CacheEntry request;

    /**
     * timeout is used as the fallback size when the reported total is not positive, and chunkCount
     * is used when that fallback is not positive either.
     */
    public RetryAwaitFunction(CrossEndpointCopy scope, CacheEntry task, CancellationException cancellation, long timeout, int chunkCount, ProgressLogger progressLogger, int i) {
        this.caseIndex = i;
        this.scope = scope;
        this.request = task;
        this.cancellation = cancellation;
        this.timeout = timeout;
        this.chunkCount = chunkCount;
        this.callback = progressLogger;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int i = this.caseIndex;
        pnc unitValue = pnc.a;
        switch (i) {
            case 0:
                long transferred = ((Long) obj).longValue();
                long total = ((Long) obj2).longValue();
                // Cancellation is checked on every progress call, so a cancelled request stops at
                // the next report.
                if (this.scope.getX().isCancelled(this.request.id)) {
                    throw this.cancellation;
                }
                // The reported total wins when positive; otherwise the timeout field stands in as
                // the size.
                long size = total > 0 ? total : this.timeout;
                int chunks = size > 0 ? CrossEndpointCopy.chunkCount(size) : this.chunkCount;
                // With more than one chunk, the position is the transferred MiB rounded up, passed
                // with bounds 0 and chunks to xsa.l; 3,000,000 bytes gives (3,000,000 + 1,048,575)
                // / 1,048,576 = 3. One or zero chunks are reported as is.
                this.scope.reportProgress(this.request, chunks <= 1 ? chunks : (int) xsa.l((transferred + 1048575) / 1048576, 0L, chunks), chunks);
                this.callback.report(transferred, LocalizedStrings.localizedText18());
                return unitValue;
            default:
                // Same steps as case 0; only the text passed to the logger differs.
                long transferred2 = ((Long) obj).longValue();
                long total2 = ((Long) obj2).longValue();
                if (this.scope.getX().isCancelled(this.request.id)) {
                    throw this.cancellation;
                }
                long size2 = total2 > 0 ? total2 : this.timeout;
                int chunks2 = size2 > 0 ? CrossEndpointCopy.chunkCount(size2) : this.chunkCount;
                this.scope.reportProgress(this.request, chunks2 <= 1 ? chunks2 : (int) xsa.l((transferred2 + 1048575) / 1048576, 0L, chunks2), chunks2);
                this.callback.report(transferred2, LocalizedStrings.getVariantM2());
                return unitValue;
        }
    }
}
