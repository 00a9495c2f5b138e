/*
 * Wraps a byte source, counts the bytes read through it and reports the end of the body to the
 * Exchange once. That report comes when the stream ends, when the expected length is reached, when
 * the source is closed or when a read fails. An expectedLength of -1 turns off the length check.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class LengthLimitedSource extends ForwardingSource {
    public boolean closed;
    public boolean completed;
    public final Exchange exchange;
    public final long expectedLength;
    public boolean invokeStartEvent;
    public long totalRead;

    public LengthLimitedSource(Exchange exchange, ByteSource2 byteSource, long j) {
        super(byteSource);
        this.exchange = exchange;
        this.expectedLength = j;
        this.invokeStartEvent = true;
        // A zero-length body is complete before any read.
        if (j == 0) {
            complete(null);
        }
    }

    /**
     * Only the first call reaches exchange.bodyComplete; later calls return their argument
     * unchanged.
     */
    public final IOException complete(IOException iOException) {
        if (this.completed) {
            return iOException;
        }
        this.completed = true;
        if (iOException == null && this.invokeStartEvent) {
            this.invokeStartEvent = false;
        }
        return this.exchange.bodyComplete(true, false, iOException);
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public final long read(long j, ByteBuffer2 byteBuffer2) {
        IOException iOException;
        if (this.closed) {
            Preconditions.checkState("closed");
            return 0L;
        }
        try {
            long j2 = this.delegate.read(j, byteBuffer2);
            if (this.invokeStartEvent) {
                this.invokeStartEvent = false;
            }
            if (j2 == -1) {
                complete(null);
                return -1L;
            }
            long j3 = this.totalRead + j2;
            long j4 = this.expectedLength;
            // For example, with 10 expected, reads of 6 and then 5 give 11, so a ProtocolException
            // is thrown and totalRead stays 6. That exception is an IOException, so the catch
            // below routes it through complete too.
            if (j4 != -1 && j3 > j4) {
                throw new ProtocolException("expected " + j4 + " bytes but received " + j3);
            }
            this.totalRead = j3;
            // With a known length, reaching it exactly completes the body without waiting for -1;
            // with -1 the running total never equals it.
            if (j3 == j4) {
                complete(null);
            }
            return j2;
        } catch (IOException e) {
            iOException = e;
            throw sneakyThrow(complete(iOException));
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
