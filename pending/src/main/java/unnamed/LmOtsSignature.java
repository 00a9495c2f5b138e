/*
 * Holds one LM-OTS signature as its type, a randomizer and the concatenated y values, and converts
 * it to and from bytes. parse accepts an existing signature, a DataInputStream, a byte array or an
 * InputStream, sending the last two through the DataInputStream branch. getEncoded writes the same
 * layout back: a four-byte big-endian type code, the randomizer, then the y values. equals and
 * hashCode compare the type by identity and both arrays by content.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class LmOtsSignature implements Encodable {
    public final LmOtsType lmOtsType;
    public final byte[] randomizer;
    public final byte[] yValues;

    public LmOtsSignature(LmOtsType lmOtsType, byte[] randomizer, byte[] yValues) {
        this.lmOtsType = lmOtsType;
        this.randomizer = randomizer;
        this.yValues = yValues;
    }

    public static LmOtsSignature parse(Object encoding) throws IOException {
        if (encoding instanceof LmOtsSignature) {
            return (LmOtsSignature) encoding;
        }
        DataInputStream dataInputStream = null;
        if (encoding instanceof DataInputStream) {
            DataInputStream input = (DataInputStream) encoding;
            // The code is read as a four-byte big-endian int, and the type it maps to fixes every
            // later length.
            int typeCode = input.readInt();
            LmOtsType lmOtsType = (LmOtsType) LmOtsType.TYPE_MAP.get(typeCode);
            if (lmOtsType == null) {
                ArgumentChecks.failWith(MinecraftCompat.concatInt(typeCode, "unknown LM-OTS type code: "));
                return null;
            }
            // The randomizer is digestLength bytes and the y values numChains times that, so
            // digestLength 32 with numChains 34 reads 32 plus 1088 bytes after the code, 1124 in
            // all; readFully throws EOFException if input runs out first.
            byte[] randomizer = new byte[lmOtsType.digestLength];
            input.readFully(randomizer);
            byte[] yValues = new byte[lmOtsType.numChains * lmOtsType.digestLength];
            input.readFully(yValues);
            return new LmOtsSignature(lmOtsType, randomizer, yValues);
        }
        if (encoding instanceof byte[]) {
            try {
                // The wrapper is closed in finally whether parsing returns or throws; bytes after
                // the y values are not read.
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) encoding));
                return parse(dataInputStream);
            } finally {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
            }
        }
        if (encoding instanceof InputStream) {
            // A general stream is first read into a byte array, then parsed through the byte-array
            // branch.
            return parse(ErrorUtil.readAll((InputStream) encoding));
        }
        // Any other object, null included, ends here; null is returned only if vf.q returns.
        vf.q(StringConcat.of("cannot parse ", encoding));
        return null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LmOtsSignature.class != obj.getClass()) {
            return false;
        }
        LmOtsSignature other = (LmOtsSignature) obj;
        LmOtsType otherType = other.lmOtsType;
        LmOtsType ownType = this.lmOtsType;
        if (ownType != null) {
            if (ownType != otherType) {
                return false;
            }
        } else if (otherType != null) {
            return false;
        }
        return Arrays.equals(this.randomizer, other.randomizer) && Arrays.equals(this.yValues, other.yValues);
    }

    @Override // unnamed.Encodable
    public final byte[] getEncoded() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int typeCode = this.lmOtsType.typeCode;
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        byteArrayOutputStream.write(0);
        // Only the low byte of the code follows three zero bytes, so this matches parse's readInt
        // for codes 0 to 255.
        byteArrayOutputStream.write((byte) typeCode);
        byte[] randomizer = this.randomizer;
        try {
            // Each write is in its own try; any exception is logged through FipsErrors.log and
            // null is returned instead of partial bytes.
            byteArrayOutputStream.write(randomizer);
            byte[] yValues = this.yValues;
            try {
                byteArrayOutputStream.write(yValues);
                return byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                FipsErrors.log(e.getMessage(), e);
                return null;
            }
        } catch (Exception e2) {
            FipsErrors.log(e2.getMessage(), e2);
            return null;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        LmOtsType lmOtsType = this.lmOtsType;
        return Arrays.hashCode(this.yValues) + ((Arrays.hashCode(this.randomizer) + ((lmOtsType != null ? lmOtsType.hashCode() : 0) * 31)) * 31);
    }
}
