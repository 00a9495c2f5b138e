/*
 * Presents a fixed byte array and its content type as a body whose length is the array size, taken
 * once at construction. execute writes the whole array to the given job in a single call.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ByteArrayContent extends SuspendingExecutor implements ByteArraySource {
    public final ContentType contentType;
    public final long length;
    public final byte[] bytes;

    public ByteArrayContent(byte[] bytes, ContentType contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
        this.length = (long) this.bytes.length;
    }

    @Override
    public Long getContentLength() {
        return Long.valueOf(this.length);
    }

    @Override
    public ContentType getBody() {
        return this.contentType;
    }

    @Override
    public byte[] toBytes() {
        return this.bytes;
    }

    @Override
    public Object execute(DeferredJob $this$execute, ContinuationCallback $completion) {
        ContinuationImpl continuation = (ContinuationImpl) $completion;
        Object writeBytes = JobUtils.writeBytes($this$execute, this.bytes, 0, this.bytes.length, continuation);
        // When the write has to wait, the suspension marker is passed up so the caller can resume
        // later; otherwise the write is done and Unit is returned.
        if (writeBytes == CoroutineSingletons.COROUTINE_SUSPENDED) return writeBytes;
        return UnitValue.INSTANCE;
    }
}
