/*
 * Reads bytes from the owner's raw source; when a read fails with an IOException it cancels the
 * owner's handle and moves the owner from state 5 to state 6 before rethrowing. The timeout
 * wrapper is built from the raw source's timeout at construction, and closeIfNeeded detaches it
 * from that delegate when the state changes.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractBufferedSource implements ByteSource2 {
    public boolean closed;
    public final SourceOwner owner;
    public final BufferTimeout timeout;

    public AbstractBufferedSource(SourceOwner owner) {
        this.owner = owner;
        this.timeout = new BufferTimeout(((RawSource) owner.source).timeout());
    }

    public final void closeIfNeeded() {
        SourceOwner owner = this.owner;
        int i = owner.state;
        // Returns early at state 6, so a second call does nothing; any state other than 5 or 6
        // throws.
        if (i == 6) {
            return;
        }
        if (i != 5) {
            throw new IllegalStateException("state: " + owner.state);
        }
        BufferTimeout bufferTimeout = this.timeout;
        // info is swapped to NONE before the old delegate's deadline and timeout are cleared, so
        // this wrapper no longer reports them.
        TimeoutInfo delegate = bufferTimeout.info;
        bufferTimeout.info = TimeoutInfo.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        owner.state = 6;
    }

    @Override
    public final TimeoutInfo timeout() {
        return this.timeout;
    }

    @Override
    public long read(long byteCount, ByteBuffer2 sink) {
        try {
            SourceOwner owner = this.owner;
            sink.getClass();
            try {
                // Keeps the IOException handler valid whatever the underlying read declares
                if (false) {
                    throw (IOException) null;
                }
                return ((RawSource) owner.source).read(byteCount, sink);
            } catch (IOException e) {
                ((Handle) owner.handle).cancel();
                // If the owner is in neither state 5 nor state 6, closeIfNeeded throws
                // IllegalStateException here, and that replaces the IOException.
                closeIfNeeded();
                throw e;
            }
        } catch (Throwable thrown) {
            // read declares no checked exception, so the rethrown IOException passes through
            // sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
