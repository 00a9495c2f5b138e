/*
 * Produces random bytes from a 32-byte key and a 16-byte counter value, both seeded from 48 bytes
 * of entropy. Each nextBytes call advances the counter once per 16 output bytes and turns every
 * counter value into output through ctrBlock. drbgUpdate then replaces key and value with fresh
 * engine output. Entropy shorter than 48 bytes is first stretched with chained digests. key and
 * value are mutable state shared by every call on the instance.
 */
package unnamed;

import java.security.SecureRandom;

public final class HashDrbgRandom extends SecureRandom {
    public final byte[] key;
    public final byte[] value;

    public HashDrbgRandom(byte[] entropy, t17 digest) {
        // With 48 or more bytes, only the first 48 form the seed and the rest are ignored.
        if (entropy.length >= 48) {
            byte[] seed = new byte[48];
            System.arraycopy(entropy, 0, seed, 0, 48);
            this.key = new byte[32];
            this.value = new byte[16];
            drbgUpdate(seed, this.key, this.value);
            return;
        }

        // Too little entropy: stretch it with chained digests up to the 48-byte seed length.
        int missingBytes = 48 - entropy.length;
        int digestSize = digest.getDigestSize();
        digest.update(entropy, 0, entropy.length);
        byte[] extra = new byte[digestSize];
        digest.doFinal(extra, 0);
        // When the missing count equals the digest size, the single digest is used as it is.
        if (missingBytes != digestSize) {
            if (missingBytes >= digestSize) {
                // Chains digests of the previous block. For example, empty entropy with a 20-byte
                // digest needs 48 bytes: blocks of 20 and 20 give 40 with 8 left, and a third
                // block contributes its first 8 bytes. With 10 bytes of entropy and a 32-byte
                // digest, one block covers 32 and a second adds its first 6.
                byte[] aggregatedEntropy = ArrayHash.copyOf(digestSize, extra);
                while (true) {
                    missingBytes -= digestSize;
                    if (missingBytes < digestSize) {
                        break;
                    }
                    digest.update(extra, 0, digestSize);
                    extra = new byte[digestSize];
                    digest.doFinal(extra, 0);
                    aggregatedEntropy = ArrayHash.concat(aggregatedEntropy, extra);
                }
                if (missingBytes > 0) {
                    digest.update(extra, 0, digestSize);
                    byte[] lastBlock = new byte[digestSize];
                    digest.doFinal(lastBlock, 0);
                    int length = aggregatedEntropy.length;
                    extra = ArrayHash.copyOf(length + missingBytes, aggregatedEntropy);
                    System.arraycopy(lastBlock, 0, extra, length, missingBytes);
                } else {
                    extra = aggregatedEntropy;
                }
            } else {
                // The digest is longer than needed, so only its first missingBytes bytes are kept;
                // 20 bytes of entropy with a 32-byte digest keeps 28.
                extra = ArrayHash.copyOf(missingBytes, extra);
            }
        }

        // entropy plus extra is exactly 48 bytes in every branch, so the copy takes all of it.
        byte[] combinedSeed = ArrayHash.concat(entropy, extra);
        byte[] seed = new byte[48];
        System.arraycopy(combinedSeed, 0, seed, 0, 48);
        this.key = new byte[32];
        this.value = new byte[16];
        drbgUpdate(seed, this.key, this.value);
    }

    /**
     * Fills three 16-byte blocks by incrementing v and passing it through ctrBlock under key k.
     * When b is given, its first 48 bytes are XORed in. The first 32 bytes of temp then become the
     * new key and the following bytes the new value. k and v are overwritten in place, so the
     * caller's arrays change.
     */
    public static void drbgUpdate(byte[] b, byte[] k, byte[] v) {
        byte[] temp = new byte[48];

        for (int block = 0; block < 3; block++) {
            // Big-endian increment with carry: trailing 0xff bytes wrap to 0 and the next byte up
            // is incremented, so an all-0xff counter wraps to all zeros.
            for (int index = 15; index >= 0; index--) {
                if ((v[index] & 0xff) != 0xff) {
                    v[index]++;
                    break;
                }
                v[index] = 0;
            }
            ctrBlock(block * 16, k, v, temp);
        }

        if (b != null) {
            for (int i = 0; i < 48; i++) {
                temp[i] ^= b[i];
            }
        }

        System.arraycopy(temp, 0, k, 0, k.length);
        System.arraycopy(temp, 32, v, 0, v.length);
    }

    /**
     * Builds a fresh engine keyed with keyBytes and calls h for each 16-byte step of value,
     * writing into outputBytes from outputOffset on. Any failure is rethrown as
     * IllegalStateException.
     */
    public static void ctrBlock(int outputOffset, byte[] keyBytes, byte[] value, byte[] outputBytes) {
        try {
            o engine = new o();
            engine.init(true, new k96(keyBytes));

            for (int index = 0; index != value.length; index += 16) {
                engine.h(index, outputOffset + index, value, outputBytes);
            }
        } catch (Throwable e) {
            throw new IllegalStateException("drbg failure: " + e.getMessage(), e);
        }
    }

    @Override
    public final void nextBytes(byte[] bytes) {
        byte[] data = new byte[16];

        int offset = 0;

        int size = bytes.length;

        // Each pass yields one 16-byte block. A 20-byte request takes two counter steps, copying
        // 16 bytes and then 4, and discards the other 12 bytes of the second block.
        while (size > 0) {
            // increment the big-endian counter
            for (int index = 15; index >= 0; index--) {
                if ((value[index] & 0xff) != 0xff) {
                    value[index]++;
                    break;
                }
                value[index] = 0;
            }
            ctrBlock(0, key, value, data);

            if (size > 15) {
                System.arraycopy(data, 0, bytes, offset, 16);
                offset += 16;

                size -= 16;
            } else {
                System.arraycopy(data, 0, bytes, offset, size);

                size = 0;
            }
        }

        // Key and value are refreshed with no extra input after every request, even an empty one.
        drbgUpdate(null, key, value);
    }
}
