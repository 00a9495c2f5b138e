/*
 * Builds an SMB2 WRITE request whose payload is streamed from a Source3 while the body is written.
 * The length is the smaller of maxLength and the bytes left in the source.
 */
package unnamed;

import java.io.IOException;

public final class Smb2WriteRequest extends BoundedCountLimit {
    public final Smb2FileId fileId;
    public final Source3 source;

    public Smb2WriteRequest(ValueProvider valueProvider, Smb2FileId fileId, long j, long j2, Source3 source, int maxLength) {
        // 49 is the SMB2 WRITE structure size.
        super(49, valueProvider, Smb2Command.SMB2_WRITE, j, j2, Math.min(maxLength, source.bytesLeft()));
        this.fileId = fileId;
        this.source = source;
    }

    @Override
    public final void writeBody(ZeroPaddingOutput zeroPaddingOutput) {
        zeroPaddingOutput.putUInt16(this.structureSize);
        // 112 is the payload offset from the header start: a 64-byte header plus the 48 fixed body
        // bytes.
        zeroPaddingOutput.putUInt16(112);
        zeroPaddingOutput.putUInt32(computeLimit());
        zeroPaddingOutput.putUInt64(this.source.offset);
        this.fileId.write(zeroPaddingOutput);
        zeroPaddingOutput.putUInt32(0L);
        // The remaining-bytes field is clamped at zero, so it never goes negative.
        zeroPaddingOutput.putUInt32(Math.max(0, this.source.bytesLeft() - computeLimit()));
        zeroPaddingOutput.putUInt16(0);
        zeroPaddingOutput.putUInt16(0);
        zeroPaddingOutput.putUInt32(0L);
        int creditCharge = ((PacketHeader) header).creditCharge;
        byte[] buffer = new byte[65536];
        int chunk = 0;
        // One chunk of payload is written per credit.
        while (chunk < creditCharge) {
            try {
                Source3 source3 = this.source;
                int count = source3.read(buffer);
                zeroPaddingOutput.putBytes(count, buffer);
                source3.offset += count;
                chunk++;
            } catch (IOException e) {
                throw new WriteFailedException(e);
            }
        }
    }
}
