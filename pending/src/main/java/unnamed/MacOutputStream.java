/*
 * An output stage that feeds every byte written into an HMAC and forwards the same bytes unchanged
 * to the next output, so the MAC covers exactly the data passed on.
 */
package unnamed;

import java.security.Key;

public final class MacOutputStream extends ZeroPaddingOutput {
    public final MacEngine mac;
    public final ZeroPaddingOutput next;

    public MacOutputStream(MacConfig config, ZeroPaddingOutput next) throws MacCreateException {
        this.next = next;
        Key key = config.key;
        ContentAccess access = ((MacHolder) config.holder).access;
        String algorithm = key.getAlgorithm();
        access.getClass();
        // The HMAC algorithm is taken from the key, and the engine is initialised with the key's
        // encoded bytes.
        MacEngine macEngineCreateHmac = ContentAccess.createHmac(algorithm);
        macEngineCreateHmac.init(key.getEncoded());
        this.mac = macEngineCreateHmac;
    }

    @Override // unnamed.ZeroPaddingOutput
    public final ByteOutput writeByte(byte b) {
        this.mac.update(b);
        this.next.writeByte(b);
        return this;
    }

    @Override // unnamed.ZeroPaddingOutput
    public final ByteOutput writeBytes(int size, byte[] byteArray) {
        // Only the first size bytes of the array are both MACed and forwarded.
        this.mac.update(byteArray, 0, size);
        this.next.writeBytes(size, byteArray);
        return this;
    }

    @Override // unnamed.ZeroPaddingOutput
    public final void writeBuffer(ZeroPaddingOutput other) {
        // Covers size() bytes of the other buffer starting at its byteOffset, then forwards that
        // buffer whole.
        byte[] bArrByteData = other.byteData;
        int iByteOffset = other.byteOffset;
        int size = other.size();
        this.mac.update(bArrByteData, iByteOffset, size);
        this.next.writeBuffer(other);
    }
}
