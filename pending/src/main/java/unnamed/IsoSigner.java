package unnamed;

import java.math.BigInteger;

/**
 * RSA signer that pads the digest into a modulus-sized block with a 0x6b header,
 * 0xbb filler bytes, a 0xba separator and a trailer.
 */
public final class IsoSigner
    implements Signer
{
   @Override
   public final byte[] generateSignature() throws AppException
   {
       // padMessage finishes the digest and lays out the full padded block in buffer before
       // encryption.
       padMessage(trailer);

       BigInteger prime = new BigInteger(1, cipher.processBlock(buffer, 0, buffer.length));

       // The padded block is zeroed once the signature value exists.
       for (int i = 0; i != buffer.length; i++) {
       	buffer[i] = 0;
       }
       
       // the smaller of s and n - s
       BigInteger pv = prime.min(keyParams.modulus.subtract(prime));

       // The output always has the modulus byte length, with leading zeros where needed. A
       // 1024-bit modulus gives 128 bytes.
       return BigIntegerUtils.toUnsignedBytes(BigIntegerUtils.unsignedByteLength(keyParams.modulus), pv);
   }

    /**
     * return true if the signature represents a valid signature
     * for the message passed in through update.
     *
     * @param sig the signature of the message
     * @return true if the signature verifies, false otherwise
     */
    @Override
    public final boolean verifySignature(byte[] sig)
    {
        final int _T = trailer;

        try {
            // The decrypted block replaces buffer. Any cipher failure reports an invalid signature
            // instead of throwing.
            buffer = cipher.processBlock(sig, 0, sig.length);
        }
        catch (Exception e) {
            return false;
        }

        BigInteger nv = new BigInteger(1, buffer);
        boolean sigOk = false;

        // the recovered value must end in nibble 0xc, either directly or as n - value
        if ((nv.intValue() & 0xf) != 0xc) {
        	nv = keyParams.modulus.subtract(nv);
            if ((nv.intValue() & 0xf) != 0xc) {
            	return false;
            }
        }
        
        // The expected block is rebuilt over the recovered buffer, so both arrays have the same
        // length when compared.
        padMessage(_T);
        
        byte[] msgSignature = BigIntegerUtils.toUnsignedBytes(buffer.length, nv);
        
        sigOk = FileNames.areEqual(buffer, msgSignature);
        
        // trailer 15052 is also accepted with 0x40 as the next-to-last byte
        if (_T == 15052 && !sigOk) {
            buffer[buffer.length - 2] = (byte)0x40;
            sigOk = FileNames.areEqual(buffer, msgSignature);
        }

        // Both arrays are wiped whatever the outcome.
        for (int i = 0; i != buffer.length; i++) {
        	buffer[i] = 0;
        }

        for (int i = 0; i != msgSignature.length; i++) {
        	msgSignature[i] = 0;
        }
        
        return sigOk;
    }

    /**
     * Layout, for a 128-byte buffer, 32-byte digest and trailer 188: byte 0 is 0x6b, bytes 1..93
     * are 0xbb, byte 94 is 0xba, bytes 95..126 hold the digest and byte 127 is 0xbc. The buffer
     * must be long enough that off - 2 is not negative.
     */
    public final void padMessage(final int _T) {
        final Digest _D = digest;

        int off;

        // trailer 188 is the single byte 0xbc, any other trailer takes two bytes
        final int hLen = _D.getDigestSize();
        if (_T == 188) {
            off = buffer.length - hLen - 1;
            _D.doFinal(buffer, off);
            buffer[buffer.length - 1] = (byte) 0xbc;
        }
        else {
            off = buffer.length - hLen - 2;
            _D.doFinal(buffer, off);
            // Two-byte trailers are stored high byte first.
            buffer[buffer.length - 2] = (byte) (_T >>> 8);
            buffer[buffer.length - 1] = (byte) _T;
        }

        final int no_of_zeros = off - 2;

        for (int i = no_of_zeros; i != 0; i--)
        {
            buffer[i] = (byte)0xbb;
        }

        buffer[off - 1] = (byte)0xba;

        buffer[0] = 0x6b;
    }

    @Override
    public final void update(final byte b)
    {
    	digest.update(b);
    }

    @Override
    public final void update(final byte[] in, final int inOff, final int len)
    {
        digest.update(in, inOff, len);
    }

    @Override
    public final void init(final boolean forSigning, final StyleSource params)
    {
        keyParams = (RsaKeyParameters)params;
        
        cipher.init(forSigning, keyParams);

        // Bits are rounded up to whole bytes: 1024 bits gives 128 bytes, 1025 gives 129.
        int baseSize = ((keyParams.modulus.bitLength() + 7) / 8);
        
        buffer = new byte[baseSize];

        digest.reset();
    }

    public AsymmetricBlockCipher      cipher;
    public Digest         digest;
    public int                trailer;
    public RsaKeyParameters    keyParams;
    public byte[]           buffer;

}
