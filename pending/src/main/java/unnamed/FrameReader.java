/*
 * Reads one header block that spans several frames, following the HTTP/2 frame layout of a 24-bit
 * length, a type byte, a flags byte and a 31-bit stream id. read hands out bytes from the current
 * frame only, and when that frame is used up it skips its padding and reads the next frame header
 * into the shared fields. Reading ends with -1 once a frame had flag bit 4 set. Any following
 * frame must have type 9 and the same stream id, or reading fails with an exception.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameReader implements ByteSource2 {

    public int remainingLength;
    public int padding;
    public int frameLength;
    public int flags;
    public int streamId;
    public final BufferedSource source;

    public FrameReader(BufferedSource source) {
        this.source = source;
    }

    /**
     * Does nothing, so the underlying source stays open.
     */
    @Override
    public final void close() {}

    @Override
    public final TimeoutInfo timeout() {
        return this.source.timeout();
    }

    @Override
    public final long read(long byteCount, ByteSink2 sink) {

        try {
            // Throws a NullPointerException at once for a null sink.
            sink.getClass();

            int previousStreamId;
            int nextStreamId;

            // Reads continuation frame headers until a frame with payload bytes is found.
            do {
                int remaining = this.remainingLength;
                BufferedSource source = this.source;
                // With 10 bytes left and byteCount 4, at most 4 bytes are read and remainingLength
                // drops to 6.
                if (remaining != 0) {
                    long read = source.read(Math.min(byteCount, remaining), sink);

                    // -1 from the source means end of stream and is passed on without touching
                    // remainingLength.
                    if (read != -1L) {
                        this.remainingLength -= (int) read;
                        return read;
                    }

                    return -1L;
                }

                // Padding is skipped only once the frame's payload is used up, then reset so it is
                // not skipped again.
                source.skip(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                // The old stream id is kept to check that the next frame continues the same
                // stream.
                previousStreamId = this.streamId;
                // frameLength keeps the full length for logging while remainingLength counts down.
                this.frameLength = this.remainingLength = SourceUtils.readMedium(source);
                int type = source.readByte() & 0xff;
                this.flags = source.readByte() & 0xff;
                Logger logger = FrameLogging.logger;
                if (logger.isLoggable(Level.FINE)) {
                    ByteChunk header = Constants.header;
                    logger.fine(Constants.frameLog(true, this.streamId, this.frameLength, type,
                            this.flags));
                }

                // Masking clears the reserved top bit of the stream id.
                nextStreamId = this.streamId = source.readInt() & Integer.MAX_VALUE;
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (nextStreamId == previousStreamId);

            Nulls.throwProtocolError("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable origin) {
            // A checked IOException is rethrown unchanged, although read declares no checked
            // exception.
            throw sneakyThrow(origin);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
