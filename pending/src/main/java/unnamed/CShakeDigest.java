/*
 * Computes cSHAKE output on top of the Shake sponge. The constructor builds a prefix from the
 * block size, function name and customization, absorbs it, and pads it with zeros to a whole
 * block. reset absorbs the same prefix again, so a fresh digest and a reset one start from the
 * same state. When both the name and the customization are null or empty, the prefix stays null
 * and every call behaves as plain Shake.
 */
package unnamed;

public final class CShakeDigest extends Shake {
    /**
     * Zero-filled pad source for absorbCustomization; pads longer than this array are absorbed in
     * chunks of its length.
     */
    public static final byte[] padding = new byte[100];
    public byte[] customization;

    public CShakeDigest(int bitLength, byte[] functionName, byte[] customization) {
        Shake.checkBitLength(bitLength);
        super(bitLength, CryptoUsage.ANY);
        if (functionName != null && functionName.length != 0 || customization != null && customization.length != 0) {
            // The prefix is the left-encoded block size in bytes, then each input as its
            // left-encoded bit length followed by its bytes, or a left-encoded zero when that
            // input is null or empty.
            this.customization = ArrayHash.concatAll(ErrorUtil.leftEncode(rate / 8),
                    functionName != null && functionName.length != 0 ? ArrayHash.concat(ErrorUtil.leftEncode(functionName.length * 8L), functionName) : ErrorUtil.leftEncode(0L),
                    customization != null && customization.length != 0 ? ArrayHash.concat(ErrorUtil.leftEncode(customization.length * 8L), customization) : ErrorUtil.leftEncode(0L));
            this.absorbCustomization();
            return;
        }
        this.customization = null;
    }

    @Override
    public final Disposable3 copy() {
        return new CShakeDigest(this);
    }

    @Override
    public final void restoreFrom(Disposable3 other) {
        CShakeDigest m = (CShakeDigest) other;
        copyIn(m);
        this.customization = ArrayHash.copyOf(m.customization);
    }

    @Override
    public final String getAlgorithmName() {
        return "CSHAKE" + fixedOutputLength;
    }

    @Override
    public final int doOutput(byte[] out, int outOff, int outLen) {
        if (this.customization != null) {
            // The two zero domain bits go in only once, before the first squeeze; later calls just
            // keep squeezing.
            if (!squeezing) {
                absorbBits(0, 2);
            }

            // squeeze takes a bit count, so outLen bytes are requested as outLen * 8 bits.
            squeeze(outOff, outLen * 8L, out);
            return outLen;
        }
        super.doOutput(out, outOff, outLen);
        return outLen;
    }

    public final void absorbCustomization() {
        int encSizeInBytes = rate / 8;
        byte[] customization = this.customization;
        absorb(customization, 0, customization.length);
        // Example: with a 1344-bit rate the block is 168 bytes, so a 10-byte prefix leaves 158 pad
        // bytes, absorbed as 100 then 58.
        int bytesInPad = this.customization.length % encSizeInBytes;
        if (bytesInPad != 0) {
            int count = encSizeInBytes - bytesInPad;
            for (; count > padding.length; count -= padding.length) {
                absorb(padding, 0, padding.length);
            }

            absorb(padding, 0, count);
        }
    }

    @Override
    public final void reset() {
        super.reset();
        if (this.customization != null) {
            this.absorbCustomization();
        }
    }

    public CShakeDigest(CShakeDigest source) {
        super(source);
        this.customization = ArrayHash.copyOf(source.customization);
    }
}
