/*
 * Encodes the text to bytes once, in the constructor; writeBytes emits each byte as an 8-bit chunk
 * in order, and length reports the byte count.
 */
package unnamed;

public final class BytesPayload extends PayloadBase {
    public final byte[] bytes;

    public BytesPayload(String text) {
        super(PayloadType.DEFAULT, text);
        text.getClass();
        this.bytes = StringOps.toBytes(text);
    }

    @Override
    public void writeBytes(BitWriter writer) {
        byte[] bArr = this.bytes;
        int i = 0;
        for (int length = bArr.length; i < length; i++) {
            writer.writeBits(bArr[i], 8);
        }
    }

    @Override
    public int length() {
        return this.bytes.length;
    }
}
