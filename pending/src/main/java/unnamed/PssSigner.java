/*
 * Implements RSASSA-PSS signing and verification over an asymmetric block cipher and three
 * digests. init must run first: it chooses the random source, sizes the encoded block from the key
 * modulus and resets the message digest. update feeds message bytes into that digest. b() then
 * signs and a(signature) verifies, both building mPrime (eight zero bytes, the message hash, the
 * salt) in the shared buffers block and mPrime, which are cleared after use.
 * maskGenerationFunction produces the mask that hides the data block.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public final class PssSigner implements ema {
    public final a03 dataDigest;
    public final a03 maskDigest;
    public final AsymmetricCipher signer;
    public SecureRandom random;
    /**
     * Set in init to the modulus bit length minus one: the number of bits the encoded block may
     * use.
     */
    public int unusedBits;

    /**
     * Encoded-message buffer allocated in init; signing relies on its padding bytes being zero on
     * entry.
     */
    public byte[] block;
    /**
     * Layout is eight zero bytes, then the message hash, then the salt; for a 32-byte hash and
     * 32-byte salt it is 72 bytes.
     */
    public final byte[] mPrime;
    public final int hashLength;
    public final int maskHashLength;
    public final int saltLength;
    public final byte[] salt;
    public final byte trailerByte;
    public final a03 digest;

    public PssSigner(AsymmetricCipher signer, a03 baseDigest, a03 dataDigest, a03 maskDigest, int saltLength, byte trailerByte) {
        this.signer = signer;
        this.digest = baseDigest;
        this.dataDigest = dataDigest;
        this.maskDigest = maskDigest;
        this.hashLength = dataDigest.getDigestSize();
        this.maskHashLength = maskDigest.getDigestSize();
        this.saltLength = saltLength;
        this.salt = new byte[saltLength];
        this.mPrime = new byte[8 + saltLength + hashLength];
        this.trailerByte = trailerByte;
    }

    /**
     * Writes the four bytes of num, most significant first, into output[0..3]; output needs at
     * least four bytes.
     */
    public static void putIntBigEndian(int num, byte[] output) {
        output[0] = (byte) (num >>> 24);
        output[1] = (byte) (num >>> 16);
        output[2] = (byte) (num >>> 8);
        output[3] = (byte) num;
    }

    public static void clearBytes(byte[] data) {
        for (int i = 0; i != data.length; i++) {
            data[i] = 0;
        }
    }

    /**
     * Verifies against the message fed through update, returning false on any format or hash
     * mismatch instead of throwing.
     */
    @Override public boolean a(byte[] signature) {
        if (digest.getDigestSize() != hashLength) {
            KeyManagerAdapter.throwEmptyIllegalState();
            return false;
        }

        // Places the message hash after the eight-byte prefix, just before the salt slot.
        digest.doFinal(mPrime, mPrime.length - hashLength - saltLength);

        byte[] decrypted;
        try {
            decrypted = signer.processBlock(signature, 0, signature.length);
            // The cipher output is right-aligned and left-padded with zeros. An output longer than
            // block makes the fill throw, which the catch reports as failure.
            Arrays.fill(block, 0, block.length - decrypted.length, (byte) 0);
            System.arraycopy(decrypted, 0, block, block.length - decrypted.length, decrypted.length);
        } catch (Exception e) {
            return false;
        }

        // Masks off the bits above unusedBits. For a 2048-bit key block is 256 bytes and
        // unusedBits is 2047, so the shift is 256*8-2047 = 1 and the mask is 127, leaving the top
        // bit that must be zero.
        int mask = 255 >>> block.length * 8 - unusedBits;
        if ((block[0] & 255) != (block[0] & mask) || block[block.length - 1] != trailerByte) {
            clearBytes(block);
            return false;
        }

        // Seeds the mask with the hash H, stored just before the trailer byte, and unmasks the
        // first block.length-hashLength-1 bytes, the data block.
        byte[] maskedDB = maskGenerationFunction(block.length - hashLength - 1, hashLength,
                block.length - hashLength - 1, block);
        for (int i = 0; i != maskedDB.length; i++) {
            block[i] ^= maskedDB[i];
        }
        block[0] &= mask;

        // The data block must be all zeros up to a single 0x01 separator placed right before the
        // salt; anything else is rejected.
        for (int i = 0; i != block.length - hashLength - saltLength - 2; i++) {
            if (block[i] != 0) {
                clearBytes(block);
                return false;
            }
        }

        if (block[block.length - hashLength - saltLength - 2] != 1) {
            clearBytes(block);
            return false;
        }

        System.arraycopy(block, block.length - saltLength - hashLength - 1, mPrime, mPrime.length - saltLength, saltLength);

        // Hashes the whole rebuilt mPrime, then reuses its tail as scratch space for the result H'
        // so it can be compared byte by byte with H in block.
        dataDigest.update(mPrime, 0, mPrime.length);
        dataDigest.doFinal(mPrime, mPrime.length - hashLength);
        int mOff = block.length - hashLength - 1;
        for (int i = mPrime.length - hashLength; i != mPrime.length; i++) {
            if ((block[mOff++] ^ mPrime[i]) != 0) {
                clearBytes(mPrime);
                clearBytes(block);
                return false;
            }
        }

        clearBytes(mPrime);
        clearBytes(block);
        return true;
    }

    @Override public byte[] b() throws AppException {
        if (digest.getDigestSize() != hashLength) {
            KeyManagerAdapter.throwEmptyIllegalState();
            return null;
        }

        // mPrime is rebuilt for every signature; with saltLength 0 the salt slot is empty and only
        // the hash is used.
        digest.doFinal(mPrime, mPrime.length - hashLength - saltLength);

        if (saltLength != 0) {
            // random is set by init when signing, so init must run with forSigning true before
            // b().
            random.nextBytes(salt);
            System.arraycopy(salt, 0, mPrime, mPrime.length - saltLength, saltLength);
        }

        byte[] h = new byte[hashLength];
        dataDigest.update(mPrime, 0, mPrime.length);
        dataDigest.doFinal(h, 0);

        // Writes the 0x01 separator and then the salt. The bytes before the separator must already
        // be zero, as left by allocation or a previous clearBytes.
        block[block.length - saltLength - hashLength - 1 - 1] = 1;
        System.arraycopy(salt, 0, block, block.length - saltLength - hashLength - 1, saltLength);

        // XORs the mask generated from H over the data block, then stores H in plain form before
        // the trailer byte.
        byte[] dbMask = maskGenerationFunction(0, hashLength, block.length - hashLength - 1, h);
        for (int i = 0; i != dbMask.length; i++) {
            block[i] ^= dbMask[i];
        }

        System.arraycopy(h, 0, block, block.length - hashLength - 1, hashLength);

        block[0] &= 255 >>> block.length * 8 - unusedBits;

        block[block.length - 1] = trailerByte;
        byte[] signature = signer.processBlock(block, 0, block.length);
        clearBytes(block);

        return signature;
    }

    /**
     * A wrapper of type in8 carries both a random source and the inner key parameters. Without
     * one, signing uses the default secure random, and verification needs no random.
     */
    @Override public void init(boolean forSigning, StyleSource parameters) {
        if (parameters instanceof in8) {
            in8 withRandom = (in8) parameters;
            parameters = withRandom.d;
            random = withRandom.c;
        } else if (forSigning) {
            random = SecureRandoms.getDefault();
        }

        RsaKey rsa = (RsaKey) parameters;
        signer.init(forSigning, parameters);
        int bitLength = rsa.modulus.bitLength();
        unusedBits = bitLength - 1;
        // The encoding needs room for hash, salt and nine more bits; with a 32-byte hash and
        // 32-byte salt that is 256+256+9 = 521 bits, so a 2048-bit key passes.
        if (unusedBits < hashLength * 8 + saltLength * 8 + 9) {
            ErrorHelper.fail("key too small for specified hash and salt lengths");
            return;
        }
        // (bitLength+6)/8 is the byte length of the unusedBits bit field; for 2048 bits that is
        // 2054/8 = 256 bytes.
        block = new byte[(bitLength + 6) / 8];
        digest.reset();
    }

    @Override public void update(byte b) {
        digest.update(b);
    }

    @Override public void update(byte[] input, int off, int len) {
        digest.update(input, off, len);
    }

    /**
     * Extendable-output digests produce the full mask in one call. Otherwise it is built block by
     * block from hash(seed || counter). For length 223 and a 32-byte digest, counters 0 to 5 fill
     * 192 bytes, and counter 6 supplies the last 31.
     */
    public final byte[] maskGenerationFunction(int off, int len, int length, byte[] seed) {
        a03 maskDigest = this.maskDigest;
        if (maskDigest instanceof ExtendableDigest) {
            byte[] mask = new byte[length];
            maskDigest.update(seed, off, len);
            ((ExtendableDigest) maskDigest).doFinal(mask, 0, length);
            return mask;
        }
        int maskGenCounter = 0;
        byte[] mask = new byte[length];
        byte[] b = new byte[maskHashLength];
        byte[] C = new byte[4];

        maskDigest.reset();
        while (maskGenCounter < length / maskHashLength) {
            putIntBigEndian(maskGenCounter, C);
            maskDigest.update(seed, off, len);
            maskDigest.update(C, 0, C.length);
            maskDigest.doFinal(b, 0);
            System.arraycopy(b, 0, mask, maskGenCounter * maskHashLength, maskHashLength);
            maskGenCounter++;
        }

        int done = maskGenCounter * maskHashLength;
        if (done < length) {
            putIntBigEndian(maskGenCounter, C);
            maskDigest.update(seed, off, len);
            maskDigest.update(C, 0, C.length);
            maskDigest.doFinal(b, 0);
            System.arraycopy(b, 0, mask, done, length - done);
        }

        return mask;
    }
}
