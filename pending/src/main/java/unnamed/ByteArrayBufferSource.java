/*
 * Wraps a byte array as a source: the constructor writes every byte of bArr into an nl0 buffer, V
 * returns that buffer, and close does nothing.
 */
package unnamed;

public final class ByteArrayBufferSource implements aw5 {
    public final nl0 buffer;

    public ByteArrayBufferSource(byte[] bArr) {
        nl0 byteBuffer = new nl0();
        byteBuffer.write(bArr, 0, bArr.length);
        this.buffer = byteBuffer;
    }

    @Override
    public final om0 V() {
        return this.buffer;
    }

    @Override
    public final void close() {
    }
}
