/*
 * Hash engine that derives every output from one SHAKE256 sponge. It absorbs a key, often the
 * address material, and the inputs in a fixed order, then squeezes the result. encrypt, decrypt
 * and generateTag absorb the same three parts and yield outputLength bytes. seal absorbs two
 * inputs, and computeMac takes a salt and an optional prefix. splitOutput squeezes a longer stream
 * and cuts it into a digest, a tree index and a leaf index.
 */
package unnamed;

public final class SpongeAeadCipher extends HashEngine {
    public final Shake sponge;

    public SpongeAeadCipher(int i, int i2, int i3, int i4, int i5) {
        super(i, i2, i3, i4, i5);
        this.sponge = new Shake(256);
        new Shake(256);
    }

    @Override // unnamed.HashEngine
    public final byte[] encrypt(HashAddress address, byte[] key, byte[] input) {
        int i = this.outputLength;
        byte[] out = new byte[i];
        int length = key.length;
        Shake shake = this.sponge;
        shake.absorb(key, 0, length);
        byte[] material = address.material;
        shake.absorb(material, 0, material.length);
        shake.absorb(input, 0, input.length);
        shake.squeeze(out, 0, i);
        return out;
    }

    @Override // unnamed.HashEngine
    public final byte[] seal(byte[] key, HashAddress address, byte[] left, byte[] right) {
        int i = this.outputLength;
        byte[] out = new byte[i];
        int length = key.length;
        Shake shake = this.sponge;
        shake.absorb(key, 0, length);
        byte[] material = address.material;
        shake.absorb(material, 0, material.length);
        shake.absorb(left, 0, left.length);
        shake.absorb(right, 0, right.length);
        shake.squeeze(out, 0, i);
        return out;
    }

    @Override // unnamed.HashEngine
    public final void reset(byte[] seed) {
    }

    @Override // unnamed.HashEngine
    public final IndexedHash splitOutput(byte[] salt, byte[] key, byte[] root, byte[] prefix, byte[] message) {
        // Digest size in bytes is lanes times laneBits rounded up to whole bytes; for example 14
        // lanes of 12 bits give 168 bits, or 21 bytes.
        int digestLength = (this.lanes * this.laneBits + 7) / 8;
        // messageBits is divided between the leaf index and the tree index; for example 63 bits
        // with blockBits 7 give a 9-bit leaf index, which takes 2 bytes, and a 54-bit tree index,
        // which takes 7 bytes.
        int leafBits = this.messageBits / this.blockBits;
        int treeBits = this.messageBits - leafBits;
        int leafBytes = (leafBits + 7) / 8;
        int treeBytes = (treeBits + 7) / 8;
        // Squeezed layout: digest first, then tree index bytes, then leaf index bytes.
        byte[] out = new byte[digestLength + leafBytes + treeBytes];
        int length = salt.length;
        Shake shake = this.sponge;
        shake.absorb(salt, 0, length);
        shake.absorb(key, 0, key.length);
        shake.absorb(root, 0, root.length);
        // A null prefix absorbs nothing, so it gives the same output as an empty one.
        if (prefix != null) {
            shake.absorb(prefix, 0, prefix.length);
        }
        shake.absorb(message, 0, message.length);
        shake.squeeze(out, 0, out.length);
        byte[] treeIndex = new byte[8];
        // The tree bytes go at the end of a zeroed 8-byte buffer; treeBytes above 8 would make the
        // start offset negative and arraycopy would throw.
        System.arraycopy(out, digestLength, treeIndex, 8 - treeBytes, treeBytes);
        // The mask keeps only the low treeBits bits; with treeBits 0 the shift count 64 wraps to 0
        // in Java, but the buffer is then all zero, so the index is still 0.
        long tree = BytePacker.readLong(0, treeIndex) & -1L >>> (64 - treeBits);
        byte[] leafIndex = new byte[4];
        // The leaf bytes are right-aligned the same way in 4 bytes, so leafBytes must not exceed
        // 4, and the mask keeps the low leafBits bits.
        System.arraycopy(out, digestLength + treeBytes, leafIndex, 4 - leafBytes, leafBytes);
        return new IndexedHash(BytePacker.readInt(0, leafIndex) & -1 >>> (32 - leafBits), tree, ArrayHash.copyRange(out, 0, digestLength));
    }

    @Override // unnamed.HashEngine
    public final byte[] decrypt(HashAddress address, byte[] key, byte[] input) {
        int length = key.length;
        Shake shake = this.sponge;
        shake.absorb(key, 0, length);
        byte[] material = address.material;
        shake.absorb(material, 0, material.length);
        shake.absorb(input, 0, input.length);
        byte[] out = new byte[this.outputLength];
        shake.squeeze(out, 0, out.length);
        return out;
    }

    @Override // unnamed.HashEngine
    public final byte[] computeMac(byte[] key, byte[] salt, byte[] prefix, byte[] message) {
        int length = key.length;
        Shake shake = this.sponge;
        shake.absorb(key, 0, length);
        shake.absorb(salt, 0, salt.length);
        if (prefix != null) {
            shake.absorb(prefix, 0, prefix.length);
        }
        shake.absorb(message, 0, message.length);
        byte[] out = new byte[this.outputLength];
        shake.squeeze(out, 0, out.length);
        return out;
    }

    @Override // unnamed.HashEngine
    public final byte[] generateTag(HashAddress address, byte[] key, byte[] input) {
        int i = this.outputLength;
        byte[] out = new byte[i];
        int length = key.length;
        Shake shake = this.sponge;
        shake.absorb(key, 0, length);
        byte[] material = address.material;
        shake.absorb(material, 0, material.length);
        shake.absorb(input, 0, input.length);
        shake.squeeze(out, 0, i);
        return out;
    }
}
