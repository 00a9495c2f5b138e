/*
 * Builds a key pair from the parameters and SecureRandom that init takes from the pool, so init
 * must run before generateKeyPair. One random buffer is cut into three slices, and a SHAKE
 * instance turns them into a 16-byte seed and sampled short vectors. These are combined by matrix
 * multiply and add and then packed. The public key is the seed followed by the packed result. The
 * private key is the first slice, the public key, the sampled shorts and a tag squeezed from the
 * public key.
 */
package unnamed;

import java.security.SecureRandom;

public final class EncryptedKeyFactory implements KeyExchangeHandler {
    public KeyParameters parameters;
    public SecureRandom random;

    @Override
    public final void init(Pool pool) {
        this.parameters = ((KeyParams) pool).parameters;
        this.random = (SecureRandom) pool.value;
    }

    @Override
    public final KeysetManager generateKeyPair() {
        KeyPairEngine keyPair = KeyPairEngine.createKeyPair(this.parameters);
        byte[] bArr = new byte[keyPair.outMessageLength];
        byte[] bArr2 = new byte[keyPair.payloadLength];
        // The extra 16 bytes become the third slice, which is absorbed only to squeeze out the
        // 16-byte seed bArr7.
        byte[] bArr3 = new byte[keyPair.saltLength + keyPair.sharedLength + 16];
        this.random.nextBytes(bArr3);
        byte[] bArr4 = Arrays.copySliceFromIndex(bArr3, 0, keyPair.saltLength);
        byte[] bArr5 = Arrays.copySliceFromIndex(bArr3, keyPair.saltLength, keyPair.saltLength + keyPair.sharedLength);
        byte[] bArr6 = Arrays.copySliceFromIndex(bArr3, keyPair.saltLength + keyPair.sharedLength, bArr3.length);
        byte[] bArr7 = new byte[16];
        Shake shake = keyPair.shake;
        shake.absorb(bArr6, 0, bArr6.length);
        shake.squeeze(bArr7, 0, bArr7.length);
        short[] sArrSampleFrom = keyPair.sampler.sampleFrom(0, bArr7);
        byte[] bArr8 = new byte[keyPair.blockCount * 32];
        // A single byte goes in before the second slice, which keeps this squeeze apart from the
        // seed squeeze above.
        shake.update((byte) 95);
        shake.absorb(bArr5, 0, bArr5.length);
        shake.squeeze(bArr8, 0, bArr8.length);
        short[] sArrSample = BytePacker.unpackShorts(bArr8.length / 2, bArr8);
        // Both samples read the same squeezed shorts: this one from offset 0, the next one from
        // offset blockCount*8.
        short[] sArrSample2 = keyPair.sample(sArrSample, 0, 8, keyPair.blockCount);
        short[] sArrSample3 = keyPair.sample(sArrSample, keyPair.blockCount * 8, keyPair.blockCount, 8);
        short[] sArrTransposeMatrix = KeyPairEngine.transposeMatrix(sArrSample2, keyPair.blockCount);
        short[] sArrAdd = keyPair.add(keyPair.multiply(sArrSampleFrom, keyPair.blockCount, keyPair.blockCount, sArrTransposeMatrix, 8), sArrSample3, keyPair.blockCount, 8);
        byte[] bArrPack = keyPair.pack(sArrAdd);
        System.arraycopy(bArr7, 0, bArr2, 0, 16);
        System.arraycopy(bArrPack, 0, bArr2, 16, bArr2.length - 16);
        byte[] bArr9 = new byte[keyPair.tagLength];
        shake.absorb(bArr2, 0, bArr2.length);
        shake.squeeze(bArr9, 0, bArr9.length);
        System.arraycopy(bArr4, 0, bArr, 0, bArr4.length);
        System.arraycopy(bArr2, 0, bArr, bArr4.length, bArr2.length);
        int length = bArr4.length + bArr2.length;
        // Each short of sArrSample2 takes 2 bytes right after the first slice and the public key,
        // and the tag then fills the last tagLength bytes of bArr.
        for (short s : sArrSample2) {
            BytePacker.writeShort(s, bArr, length);
            length += 2;
        }
        System.arraycopy(bArr9, 0, bArr, bArr.length - bArr9.length, bArr9.length);
        return new KeysetManager(5, new PublicKeySpec(this.parameters, bArr2), new PrivateKeySpec(this.parameters, bArr));
    }
}
