/*
 * Wraps a Source so that exactly byteCount bytes come through it. Each read is capped to what
 * remains, bytesRead counts every byte delivered, and reading past the limit or ending early
 * fails. With allowTrailing the cap leaves room for one extra byte, so excess input is detected
 * instead of being left unread.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    /**
     * Total bytes returned so far; it is compared with byteCount on every read.
     */
    public long bytesRead;
    public final long byteCount;
    public final boolean allowTrailing;

    public FixedLengthSource(Source source, long byteCount, boolean allowTrailing) {
        super(source);
        this.byteCount = byteCount;
        this.allowTrailing = allowTrailing;
        // A negative length is rejected here, so the remaining count never starts below zero.
        if (byteCount < 0) {
            Preconditions.fail(HashUtil.formatWithPrefix(byteCount, "byteCount < 0: "));
            throw null;
        }
    }

    @Override
    public final long read(long j, Buffer sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long j3 = this.bytesRead;
            long j4 = this.byteCount;
            long j5 = j4 - j3;
            if (j5 < 0) {
                throw new IOException(HashUtils.buildMessage(j4, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            if (this.allowTrailing) {
                // Request one byte more than remains, to notice data beyond the expected length.
                long j2 = j5 + 1;
                // Example: byteCount 10, bytesRead 8 and a request of 100 give a request of 3; if
                // the delegate returns 3, bytesRead becomes 11 and the read fails below.
                if (j > j2) {
                    j = j2;
                }
            } else if (j5 == 0) {
                return -1L;
            } else if (j > j5) {
                j = j5;
            }
            long read = this.delegate.read(j, sink);
            if (read != -1) {
                long j6 = (this.bytesRead += read) - j4;
                if (j6 <= 0) {
                    return read;
                }
                // Drop the excess bytes from the sink before failing.
                long j7 = sink.size - j6;
                Buffer truncated = new Buffer();
                truncated.copyFrom(sink);
                sink.copyTo(j7, truncated);
                truncated.skip(truncated.size);
                throw new IOException(HashUtils.buildMessage(j4, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            // The delegate has ended: short of byteCount this is an EOFException, and at exactly
            // byteCount it is a normal end.
            if (j5 != 0) {
                throw new EOFException(HashUtils.buildMessage(j4, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
