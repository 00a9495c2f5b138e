/*
 * Writes an SMB2 message. write calls writeHeader, which lays out the fixed 64-byte SMB2 header
 * from the Smb2Header in header and then calls writeBody for the command-specific part. writeBody
 * and writeRaw throw UnsupportedOperationException here, so write only succeeds in a subclass that
 * overrides writeBody. writeHeader keeps the writer in a field and records in the header where the
 * message starts and ends. Both writeHeader and toString cast header to Smb2Header, so a header of
 * any other type makes them throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public abstract class Smb2Message implements WritablePacket {
    public PacketHeader header;
    public int creditCharge;
    public PathBuilder signer;
    public ZeroPaddingOutput writer;

    @Override
    public void write(ZeroPaddingOutput writer) throws IOException {
        writeHeader(writer);
    }

    public PacketHeader getHeader() {
        return this.header;
    }

    /**
     * Fixed at 65536 bytes here; a subclass can override it.
     */
    public int getMaxPayloadSize() {
        return 65536;
    }

    public Smb2Message getSelf() {
        return this;
    }

    public void writeRaw(ZeroPaddingOutput writer) throws jl0 {
        throw new UnsupportedOperationException("Should be implemented by specific message type");
    }

    public void writeHeader(ZeroPaddingOutput writer) throws IOException {
        this.writer = writer;
        Smb2Header smb2Header = (Smb2Header) this.header;
        // A null header throws NullPointerException here, before any byte is written.
        smb2Header.getClass();
        // Records the writer offset at which this header begins; messageEnd is taken later, and
        // the two together mark the whole message in the writer.
        smb2Header.headerStart = writer.position;
        writer.putBytes(4, Smb2Header.PROTOCOL_ID);
        // The header's fixed structure size, 64, which is the sum of every field written up to the
        // signature: 4+2+2+4+2+2+4+4+8+8+8+16.
        writer.putUInt16(64);
        int ordinal = smb2Header.dialect.ordinal();
        // Dialects with ordinal 0 or 1 get two zero bytes in the credit charge slot; every later
        // dialect gets the header's creditCharge.
        if (ordinal == 0 || ordinal == 1) {
            writer.writeZeros(2);
        } else {
            writer.putUInt16(smb2Header.creditCharge);
        }
        // Both branches fill four bytes: a zero channel sequence plus two zero reserved bytes, or
        // a zero status word.
        if (smb2Header.dialect.hasChannelSequence()) {
            writer.putBytes(2, new byte[]{0, 0});
            writer.writeZeros(2);
        } else {
            writer.writeZeroInt();
        }
        writer.putUInt16(smb2Header.command.value);
        // The credit request field carries creditRequest plus creditCharge, so a request of 1 with
        // a charge of 2 is written as 3.
        writer.putUInt16(smb2Header.creditRequest + smb2Header.creditCharge);
        writer.putUInt32(smb2Header.flags);
        writer.putUInt32(smb2Header.nextCommand);
        writer.putUInt64(smb2Header.messageId);
        // Async messages put the 8-byte async id here, while others write four zero bytes and the
        // 4-byte tree id, so the slot is 8 bytes either way.
        if (StyleFactoryAlt.hasFlag(smb2Header.flags, Smb2HeaderFlag.SMB2_FLAGS_ASYNC_COMMAND)) {
            writer.putUInt64(smb2Header.asyncId);
        } else {
            writer.writeZeroInt();
            writer.putUInt32(smb2Header.treeId);
        }
        writer.putUInt64(smb2Header.sessionId);
        writer.putBytes(16, Smb2Header.EMPTY_SIGNATURE);
        // The body follows the 16-byte signature slot. messageEnd is set only after writeBody
        // returns, so if writeBody throws, messageEnd is left unchanged.
        writeBody(writer);
        ((Smb2Header) this.header).messageEnd = writer.position;
    }

    public void writeBody(ZeroPaddingOutput writer) {
        throw new UnsupportedOperationException("Should be implemented by specific message type");
    }

    @Override
    public String toString() {
        Smb2Header smb2Header = (Smb2Header) this.header;
        StringBuilder sb = new StringBuilder();
        sb.append(smb2Header.command);
        sb.append(" with message id << ");
        return CursorValues.appendAndBuild(sb, smb2Header.messageId, " >>");
    }

    public Smb2Message() {
        this(new Smb2Header());
    }

    public Smb2Message(int creditCharge, SmbDialect dialect, Smb2Command command, long sessionId, long treeId) {
        this(new Smb2Header());
        this.creditCharge = creditCharge;
        // The dialect, command, session and tree ids go into the newly created Smb2Header, but
        // creditCharge is stored on the message.
        Smb2Header smb2Header = (Smb2Header) this.header;
        smb2Header.dialect = dialect;
        smb2Header.command = command;
        smb2Header.sessionId = sessionId;
        smb2Header.treeId = treeId;
    }

    public Smb2Message(PacketHeader header) {
        this.header = header;
    }
}
