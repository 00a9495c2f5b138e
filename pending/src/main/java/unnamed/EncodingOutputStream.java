/*
 * Output stream that writes tag-length-value entries over a wrapped stream and, in mode 1, also
 * closes the Socket it was given. writeEntry emits a one-byte tag, the entry's length in short or
 * long form, then the entry body from the writer chosen for its tag.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public final class EncodingOutputStream extends FilterOutputStream {
    public final int mode;
    public final Object socket;

    public EncodingOutputStream(Object target, OutputStream outputStream, int mode) {
        this.mode = mode;
        super(outputStream);
        this.socket = target;
    }

    public void writeEntry(Entry entry) throws IOException {
        IndexEntry tag = entry.tag;
        write(tag.encoding.value | tag.kind.value | tag.number);
        EntryWriter writer = entry.tag.writerFor((MiscHelpers2) this.socket);
        int length = writer.serializedLength(entry);
        // Lengths 0 to 126 take one byte, and 127 and up take the long form, so 127 becomes 0x81
        // 0x7F and 300 becomes 0x82 0x01 0x2C, since write(int) keeps only the low eight bits of
        // each shifted value.
        if (length < 127) {
            write(length);
        } else {
            // long form: count of length bytes with the high bit set, then the length big-endian
            int count = 1;
            for (int rest = length; rest > 255; rest >>= 8) {
                count++;
            }
            write(128 | count);
            while (count > 0) {
                write(length >> ((count - 1) * 8));
                count--;
            }
        }
        writer.serialize(entry, this);
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 1:
                // The wrapped stream is closed first, so in mode 1 a target that is not a Socket
                // makes the cast fail after that stream is already closed.
                super.close();
                ((Socket) this.socket).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // Both modes hand the whole range to the wrapped stream in one call instead of
        // FilterOutputStream's default of writing byte by byte.
        switch (this.mode) {
            case 0:
                this.out.write(buffer, offset, length);
                break;
            default:
                this.out.write(buffer, offset, length);
                break;
        }
    }
}
