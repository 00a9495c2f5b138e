package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Transfer limits and load that the app's HTTP server reports to its clients.
 */
public final class HttpTransferStatus {
    public static final Companion Companion = new Companion();
    public final int version;
    public final int recommendedChunkBytes;
    public final int recommendedParallelRequests;
    public final int maxChunkBytes;
    public final int maxParallelRequests;
    public final int activeRequests;
    public final boolean busy;
    public final long retryAfterMillis;
    public final long sampledAtMillis;

    public HttpTransferStatus(int version, int recommendedChunkBytes, int recommendedParallelRequests, int maxChunkBytes, int maxParallelRequests, int activeRequests, boolean busy, long retryAfterMillis, long sampledAtMillis) {
        this.version = version;
        this.recommendedChunkBytes = recommendedChunkBytes;
        this.recommendedParallelRequests = recommendedParallelRequests;
        this.maxChunkBytes = maxChunkBytes;
        this.maxParallelRequests = maxParallelRequests;
        this.activeRequests = activeRequests;
        this.busy = busy;
        this.retryAfterMillis = retryAfterMillis;
        this.sampledAtMillis = sampledAtMillis;
    }

    /** Used by HttpTransferStatusSerializer: bit i of seen marks element i as read. */
    public HttpTransferStatus(int seen, int version, int recommendedChunkBytes, int recommendedParallelRequests, int maxChunkBytes, int maxParallelRequests, int activeRequests, boolean busy, long retryAfterMillis, long sampledAtMillis) {
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, HttpTransferStatusSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = (seen & 1) == 0 ? 1 : version;
        this.recommendedChunkBytes = (seen & 2) == 0 ? 8388608 : recommendedChunkBytes;
        this.recommendedParallelRequests = (seen & 4) == 0 ? 64 : recommendedParallelRequests;
        this.maxChunkBytes = (seen & 8) == 0 ? 8388608 : maxChunkBytes;
        this.maxParallelRequests = (seen & 16) == 0 ? 64 : maxParallelRequests;
        this.activeRequests = (seen & 32) == 0 ? 0 : activeRequests;
        this.busy = (seen & 64) == 0 ? false : busy;
        this.retryAfterMillis = (seen & 128) == 0 ? 0L : retryAfterMillis;
        this.sampledAtMillis = (seen & 256) == 0 ? 0L : sampledAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpTransferStatus)) {
            return false;
        }
        HttpTransferStatus that = (HttpTransferStatus) other;
        return this.version == that.version
            && this.recommendedChunkBytes == that.recommendedChunkBytes
            && this.recommendedParallelRequests == that.recommendedParallelRequests
            && this.maxChunkBytes == that.maxChunkBytes
            && this.maxParallelRequests == that.maxParallelRequests
            && this.activeRequests == that.activeRequests
            && this.busy == that.busy
            && this.retryAfterMillis == that.retryAfterMillis
            && this.sampledAtMillis == that.sampledAtMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.version, this.recommendedChunkBytes, this.recommendedParallelRequests, this.maxChunkBytes, this.maxParallelRequests, this.activeRequests, this.busy, this.retryAfterMillis, this.sampledAtMillis);
    }

    @Override
    public String toString() {
        return "HttpTransferStatus(" + "version=" + this.version + ", " + "recommendedChunkBytes=" + this.recommendedChunkBytes + ", " + "recommendedParallelRequests=" + this.recommendedParallelRequests + ", " + "maxChunkBytes=" + this.maxChunkBytes + ", " + "maxParallelRequests=" + this.maxParallelRequests + ", " + "activeRequests=" + this.activeRequests + ", " + "busy=" + this.busy + ", " + "retryAfterMillis=" + this.retryAfterMillis + ", " + "sampledAtMillis=" + this.sampledAtMillis + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return HttpTransferStatusSerializer.INSTANCE;
        }
    }
}
