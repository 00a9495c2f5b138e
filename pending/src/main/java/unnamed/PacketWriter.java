/*
 * SMB2 message whose behavior depends on kind. For kind 0, writeRaw reads a fixed layout: two
 * words, four skipped bytes, four timestamps, two quads and padding to 4 bytes; other kinds defer
 * to Smb2Message. writeBody starts with the credit charge and then writes a kind-specific body.
 * payload is cast to Smb2FileId for kind 0 and to SmbPathName otherwise, so it must hold the
 * matching type before writing.
 */
package unnamed;

public final class PacketWriter extends Smb2Message {
    public Object payload;
    public final int kind;

    public PacketWriter(int creditCharge, ShareType shareType, ShareCapabilities shareCapabilities, long accessMask, long treeId, int kind) {
        super(creditCharge, shareType, shareCapabilities, accessMask, treeId);

        this.kind = kind;

    }

    /**
     * The no-argument form sets kind to 0 and leaves payload unset.
     */
    public PacketWriter() {
        this.kind = 0;
    }

    @Override
    public void writeRaw(MessageReader message) throws ParseException {
        switch (this.kind) {
            case 0:
                message.readWord();
                message.readWord();
                message.skip(4);
                AppContextStore.readTimestamp(message);
                AppContextStore.readTimestamp(message);
                AppContextStore.readTimestamp(message);
                AppContextStore.readTimestamp(message);
                message.readQuad();
                message.readQuad();
                message.skipPadding(4);
                break;
            default:
                super.writeRaw(message);
        }
    }

    @Override
    public final void writeBody(MessageReader message) {
        switch (this.kind) {
            case 0:

                int creditCharge = this.creditCharge;

                message.putShort(creditCharge);

                message.putShort(1);

                // The kind 0 body is the credit charge, the value 1, a reserved field and then the
                // file id.
                message.putReserved();

                ((Smb2FileId) this.payload).write(message);
                break;
            default:

                int creditCharge2 = this.creditCharge;

                message.putShort(creditCharge2);
                // The other kind writes the credit charge, an empty field and 72, then the path as
                // a length-prefixed block.
                message.putEmpty();
                message.putShort(72);

                String renameMessage = ((SmbPathName) this.payload).toPathString();

                // two bytes per character
                message.layout.writeBlockHeader(message, renameMessage.length() * 2);

                message.putString(renameMessage, TextCharsets.UTF_16LE);
        }
    }
}
