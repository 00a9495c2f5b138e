/*
 * Decodes characters from a ByteSource into caller arrays with a CharsetDecoder that substitutes
 * replacement text for malformed or unmappable bytes. Bytes are staged in one ByteBuffer, kept in
 * read mode between calls, and refilled from the source whenever decoding underflows. Decoder
 * state and at most one held-back char carry over between calls, so calls on one instance form one
 * sequential stream. read returns the count of chars written, or -1 at end of input.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class CharStreamDecoder {
    public final ByteSource input;
    public final CharsetDecoder decoder;
    public final ByteBuffer byteBuffer;
    public boolean hasPendingChar;
    public char pendingChar;

    public CharStreamDecoder(ByteSource input, Charset charset) {
        this.input = input;
        this.decoder = charset
                .newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        // Reuse a pooled byte array when one is free.
        ByteArrayPool pool = ByteArrayPool.shared;
        byte[] pooled;
        synchronized (pool) {
            BufferDeque free = pool.free;
            pooled = (byte[]) (free.isEmpty() ? null : free.removeLast());
        }
        // Without a pooled array, a fresh 8196-byte array is used. The flip that follows sets
        // limit to 0, so the first read sees no bytes and refills.
        this.byteBuffer = ByteBuffer.wrap(pooled == null ? new byte[8196] : pooled);
        ((Buffer) this.byteBuffer).flip();
    }

    public final int read(char[] cbuf, int off, int len) {
        try {
            if (len == 0) {
                return 0;
            }
            // An invalid range is reported through Diagnostics and yields 0 rather than an
            // exception. off equal to cbuf.length is rejected here, since len is already known to
            // be nonzero.
            if (off < 0 || off >= cbuf.length || len < 0 || off + len > cbuf.length) {
                StringBuilder builder = MessageBuilders.build(off, len, "Unexpected arguments: ", ", ", ", ");
                Diagnostics.reportValue(cbuf.length, builder);
                return 0;
            }

            boolean usePending;
            int charOff;

            // A char held back by an earlier one-char read goes out first. If it fills the
            // request, the call returns 1 without touching the decoder.
            if (this.hasPendingChar) {
                charOff = off + 1;
                cbuf[off] = this.pendingChar;
                len--;
                this.hasPendingChar = false;
                if (len == 0) {
                    return 1;
                }

                usePending = false;
            } else {
                charOff = off;
                usePending = false;
            }

            if (len == 1) {
                int nextChar;
                if (usePending) {
                    nextChar = this.pendingChar;
                    this.hasPendingChar = false;
                } else {
                    // Decoding into room for two chars lets a character that needs a surrogate
                    // pair come out whole; the second char is held back for the next call.
                    char[] pair = new char[2];
                    int count = this.read(pair, 0, 2);
                    if (count != -1) {
                        if (count != 1) {
                            if (count != 2) {
                                StateErrors.report(count, "Unreachable state: ");
                                return 0;
                            }

                            this.pendingChar = pair[1];
                            this.hasPendingChar = true;
                            nextChar = pair[0];
                        } else {
                            nextChar = pair[0];
                        }
                    } else {
                        nextChar = -1;
                    }
                }

                if (nextChar != -1) {
                    cbuf[charOff] = (char) nextChar;
                    return charOff + 1 - off;
                }

                // End of input after a held-back char was delivered still reports that char rather
                // than -1.
                if (charOff != off) {
                    return charOff - off;
                }

                return -1;
            }

            boolean flushFlag = false;
            boolean resetAfter = true;
            CharBuffer charsAdapter = CharBuffer.wrap(cbuf, charOff, len);
            // Slicing makes position 0 the first free slot, so charBuffer2.position() counts only
            // the chars decoded in this call.
            CharBuffer charBuffer2 = charsAdapter.position() != 0 ? charsAdapter.slice() : charsAdapter;
            while (true) {
                CoderResult decodeResult = this.decoder.decode(this.byteBuffer, charBuffer2, flushFlag);
                if (decodeResult.isUnderflow()) {
                    if (!flushFlag && charBuffer2.hasRemaining()) {
                        this.byteBuffer.compact();

                        int newPos;
                        try {
                            int limit = this.byteBuffer.limit();
                            int position = this.byteBuffer.position();
                            int free = position <= limit ? limit - position : 0;
                            newPos = this.input.read(
                                    this.byteBuffer.array(),
                                    this.byteBuffer.arrayOffset() + position, free);
                            if (newPos >= 0) {
                                this.byteBuffer.position(position + newPos);
                            }
                        } finally {
                            // The flip runs even if the source throws. Leftover bytes compacted to
                            // the front are then followed by the newly read ones in read mode.
                            this.byteBuffer.flip();
                        }
                        if (newPos >= 0) {
                            newPos = this.byteBuffer.remaining();
                        }

                        if (newPos < 0) {
                            // End of input: stop when nothing is left, otherwise flush the decoder.
                            if (charBuffer2.position() == 0 && !this.byteBuffer.hasRemaining()) {
                                break;
                            }

                            this.decoder.reset();
                            // The next decode passes endOfInput true, which turns a trailing
                            // incomplete byte sequence into replacement output.
                            flushFlag = true;
                        }
                        continue;
                    }
                } else if (!decodeResult.isOverflow()) {
                    decodeResult.throwException();
                    continue;
                } else {
                    charBuffer2.position();
                }
                // Overflow, or underflow after a flush, ends the loop. The decoder is reset only
                // after a flush; otherwise undecoded bytes stay in byteBuffer for the next call.
                resetAfter = flushFlag;
                break;
            }

            if (resetAfter) {
                this.decoder.reset();
            }

            // When no chars were decoded or delivered, -1 is used as the end-of-stream value.
            int charsDecoded = charBuffer2.position() != 0 || charOff != off ? charBuffer2.position() : -1;
            // Example: a held-back char plus five decoded chars gives 1 + 5 = 6, and a held-back
            // char with nothing decoded gives 1 + 0.
            return charOff - off + charsDecoded;
        } catch (Throwable thrown) {
            // Checked exceptions from the source or from throwException propagate unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
