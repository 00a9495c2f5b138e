/*
 * Wraps a byte source, and the mode chosen at construction decides what happens on each read. In
 * mode 0 the read is delegated and any exception is kept before it is rethrown. In every other
 * mode the read is delegated, and then the newly appended bytes are found in the sink's segment
 * chain and fed into a SHA-256 digest. The digest field therefore holds an exception in one mode
 * and a MessageDigest in the other.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestSource extends ForwardingSource {
    // Mode 0 keeps the last read failure here, mode 1 the running SHA-256 digest.
    public Object digest;
    /**
     * Mode selector fixed at construction; only 0 and 1 are given special handling.
     */
    public final int digestOf;

    public DigestSource(final ByteSource2 byteSource2, final int digestOf) {
        super(byteSource2);
        this.digestOf = digestOf;
        switch (digestOf) {
            case 1: {
                try {
                    final MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    this.digest = instance;
                    break;
                }
                catch (NoSuchAlgorithmException e) {
                    // rethrow lets the checked NoSuchAlgorithmException leave the constructor
                    // without being declared.
                    throw rethrow(e);
                }
            }
            // Any other mode leaves digest null until a failing read in mode 0 stores an
            // exception.
            default: {}
        }
    }

    @Override
    public final long read(final long n, ByteBuffer2 sink) {
        final int digestOf = this.digestOf;
        final ByteSource2 delegate = this.delegate;
        switch (digestOf) {
            default: {
                final MessageDigest messageDigest = (MessageDigest)this.digest;
                final long read = delegate.read(n, sink);
                // A result of -1 means end of stream, so there are no new bytes to hash.
                if (read != -1L) {
                    long offset = sink.size;
                    // start is the sink offset of the first new byte; for example, a sink of 20
                    // bytes after reading 8 gives start 12.
                    long start = offset - read;
                    BufferSegment segment = sink.head;
                    // Walk back to the segment that holds the first newly read byte.
                    for (; offset > start; offset -= (long) (segment.limit - segment.pos)) {
                        segment = segment.prev;
                    }
                    // Hashes from the first new byte to the end of each segment. start then
                    // becomes the offset of the next segment, so every later segment is hashed
                    // from its pos. With start 12 and a 10-byte last segment at offset 10, hashing
                    // begins 2 bytes into that segment.
                    for (; offset < sink.size; offset = start) {
                        final int pos = (int) (segment.pos + start - offset);
                        messageDigest.update(segment.data, pos, segment.limit - pos);
                        start = segment.limit - segment.pos + offset;
                        segment = segment.next;
                    }
                }
                return read;
            }

            case 0: {
                try {
                    return delegate.read(n, sink);
                }
                catch (Exception e) {
                    // The failure is kept in the field before it propagates, so it can be read
                    // after the call has thrown.
                    this.digest = e;
                    throw e;
                }
            }
        }
    }

    /**
     * Generic trick that throws any Throwable, checked ones included, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
