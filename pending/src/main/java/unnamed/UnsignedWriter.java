/*
 * Writes integer values as unsigned decimal text, optionally through writeQuoted, so negative
 * inputs come out as their unsigned equivalents.
 */
package unnamed;

public final class UnsignedWriter extends BaseWriter {

    public final boolean quoted;

    public UnsignedWriter(final TextWriter textWriter, final boolean quoted) {
        super(textWriter);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(final byte b) {
        if (this.quoted) {
            // Masking with 0xFF turns byte -1 into "255".
            writeQuoted(String.valueOf(b & 0xFF));
            return;
        }
        ((TextWriter) this.writer).write(String.valueOf((int)b & 0xFF));
    }

    @Override
    public final void writeInt(final int i) {
        final boolean quoted = this.quoted;
        // Integer.toUnsignedString turns -1 into "4294967295".
        final String unsignedString = Integer.toUnsignedString(i);
        if (quoted) {
            writeQuoted(unsignedString);
            return;
        }
        ((TextWriter) this.writer).write(unsignedString);
    }

    @Override
    public final void writeShort(final short s) {
        if (this.quoted) {
            // Masking with 0xFFFF turns short -1 into "65535".
            writeQuoted(String.valueOf((int)s & 0xFFFF));
            return;
        }
        ((TextWriter) this.writer).write(String.valueOf((int)s & 0xFFFF));
    }

    @Override
    public final void writeLong(final long l) {
        final boolean quoted = this.quoted;
        // Long.toUnsignedString turns -1 into "18446744073709551615".
        final String unsignedString = Long.toUnsignedString(l);
        if (quoted) {
            writeQuoted(unsignedString);
            return;
        }
        ((TextWriter) this.writer).write(unsignedString);
    }
}
