/*
 * Decodes and encodes an SMB2 body that carries a security buffer. writeRaw reads the session
 * flags and the security buffer from a received body. writeBody writes the fixed fields and then
 * the buffer bytes.
 */
package unnamed;

import java.util.EnumSet;

public final class ByteArrayPacket extends Smb2Message {
    public Smb2Dialect dialect;
    public byte securityMode;
    public long capabilities;
    public byte[] securityBuffer;
    public EnumSet sessionFlags;

    @Override
    public final void writeRaw(ZeroPaddingOutput buffer) throws BufferReadException {
        buffer.skipStructureSize();
        this.sessionFlags = StyleFactoryAlt.toEnumSet(Smb2SessionFlag.class, buffer.endian.readUInt16(buffer));
        int offset = buffer.endian.readUInt16(buffer);
        int length = buffer.endian.readUInt16(buffer);
        if (length > 0) {
            // The offset is used as an absolute read position in the buffer. A length of 0 gives
            // an empty array, never null.
            buffer.readPosition = offset;
            byte[] bytes = new byte[length];
            buffer.readBytes(length, bytes);
            this.securityBuffer = bytes;
        } else {
            this.securityBuffer = new byte[0];
        }
    }

    @Override
    public final void writeBody(ZeroPaddingOutput buffer) {
        buffer.putUInt16(this.structureSize);
        // getClass() throws if dialect is null, so a dialect must be set before writing.
        this.dialect.getClass();
        buffer.putByte((byte) 0);
        buffer.putByte(this.securityMode);
        // Only the low 8 bits are kept: capabilities 0x1FF is written as 0xFF.
        buffer.putUInt32(this.capabilities & 0xffL);
        buffer.putReserved4();
        // The fixed offset 88 is a 64-byte SMB2 header plus the 24 bytes of fixed fields written
        // here.
        buffer.putUInt16(88);
        byte[] bytes = this.securityBuffer;
        buffer.putUInt16(bytes != null ? bytes.length : 0);
        buffer.putUInt64(0L);
        byte[] bytes2 = this.securityBuffer;
        if (bytes2 != null) {
            buffer.putBytes(bytes2.length, bytes2);
        }
    }

    public ByteArrayPacket() {
    }

    public ByteArrayPacket(int structureSize, Smb2Dialect dialect, Smb2CommandCode command, long sessionId, long treeId) {
        super(structureSize, dialect, command, sessionId, treeId);
    }
}
