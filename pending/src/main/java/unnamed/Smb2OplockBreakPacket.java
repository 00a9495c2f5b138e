package unnamed;

/**
 * Packet parsed with an SMB2 header, used to read oplock break notifications and any compound
 * commands that follow them.
 */
public class Smb2OplockBreakPacket extends SmbPacketBase {
    public Smb2OplockBreakPacket(final MessageReader reader) throws ParseException {
        super(new Smb2Header(), reader);
    }

    public Smb2OplockBreakPacket(final byte[] data) throws ParseException {
        super(new Smb2Header(), data);
    }

    /**
     * Check if the current packet is oplock break packet
     * @return true if the current packet is oplock break packet false otherwise
     */
    public final boolean isOplockBreak() {
        final Smb2Header header = (Smb2Header) this.header;
        // An oplock break notification is the oplock break command with message id -1 (all bits
        // set). A regular oplock break response has a real message id, so this returns false for
        // it.
        return header.messageId == -1L && header.command == Smb2Command.SMB2_OPLOCK_BREAK;
    }

    /**
     * Read the next command (if any)
     * @return The next command or NULL
     * @throws ParseException thrown if an SMB parsing error occurs
     */
    public Smb2OplockBreakPacket getNextCommand() throws ParseException {
        // A nonzero next-command offset means another command follows in the same compound. It is
        // parsed from the shared reader. Zero ends the chain with null.
        if (((Smb2Header) this.header).nextCommandOffset != 0) {
            return new Smb2OplockBreakPacket((MessageReader) this.reader);
        }
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendTail(new StringBuilder()
                .append(((Smb2Header) this.header).command)
                .append(" with message id << "), ((Smb2Header) this.header).messageId, " >>");
    }
}
