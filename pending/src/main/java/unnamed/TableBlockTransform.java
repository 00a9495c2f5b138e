/*
 * Transforms a block of 64-bit words against a key through a 256-entry table indexed by byte
 * value, working through the block one byte at a time. precompute fills the table for a key and
 * must run before transformBlock, which only reads it. The table is mutable state kept across
 * calls and rebuilt only when the key changes. Variant 0 uses 8-word (64-byte) blocks and table
 * entries; every other variant uses 4 words (32 bytes).
 */
package unnamed;

public final class TableBlockTransform implements BlockTransform {

    /**
     * 0 selects the 8-word layout; every other value selects the 4-word layout in both methods.
     */
    public final int variant;
    /**
     * Entry i holds the key-derived words for byte value i. The field is null until the first
     * precompute, so calling transformBlock earlier throws a NullPointerException.
     */
    public long[][] table;

    public TableBlockTransform(int variant) {
        this.variant = variant;
    }

    /**
     * Starts from the entry for the top byte (byte 63, the high byte of block[7]). Then, for bytes
     * 62 down to 0, it shifts the accumulator up one byte and combines in that byte's entry,
     * finally overwriting block with the result. Byte i comes from word i/8 at bit offset (i mod
     * 8)*8; for example, byte 62 is bits 48..55 of block[7].
     */
    @Override
    public void transformBlock(long[] block) {
        switch (this.variant) {
            case 0: {
                long[] state = new long[8];
                Lengths.copyInto(this.table[(int)(block[7] >>> 56) & 0xFF], state);

                for (int index = 62; index >= 0; --index) {
                    long v0 = state[0];
                    long v1 = state[1];
                    long v2 = state[2];
                    long v3 = state[3];
                    long v4 = state[4];
                    long v5 = state[5];
                    long v6 = state[6];
                    long v7 = state[7];
                    // Shift the accumulator left by one byte and fold the overflow back in
                    long overflow = v7 >>> 56;
                    // The shifts 0, 2, 5 and 8 are the set bits of the constant 0x125 used in
                    // precompute, so a byte leaving the top word is folded back the same way as a
                    // single bit there.
                    state[0] = (v0 << 8) ^ overflow ^ (overflow << 2) ^ (overflow << 5) ^ (overflow << 8);
                    state[1] = (v1 << 8) | (v0 >>> 56);
                    state[2] = (v2 << 8) | (v1 >>> 56);
                    state[3] = (v3 << 8) | (v2 >>> 56);
                    state[4] = (v4 << 8) | (v3 >>> 56);
                    state[5] = (v5 << 8) | (v4 >>> 56);
                    state[6] = (v6 << 8) | (v5 >>> 56);
                    state[7] = (v7 << 8) | (v6 >>> 56);

                    long[] tableEntry = this.table[(int)(block[index >>> 3] >>> ((index & 7) << 3)) & 0xFF];
                    Lengths.multiplyInto(tableEntry, state, state);
                }

                Lengths.copyInto(state, block);
                break;
            }
            default: {
                long[] state = new long[4];
                AboutScreenUtils.copyLongs(this.table[(int)(block[3] >>> 56) & 0xFF], state);

                // Same scheme on 32 bytes, starting from byte 31, the high byte of block[3].
                for (int index = 30; index >= 0; --index) {
                    long v0 = state[0];
                    long v1 = state[1];
                    long v2 = state[2];
                    long v3 = state[3];
                    // Shift the accumulator left by one byte and fold the overflow back in
                    long overflow = v3 >>> 56;
                    // Here the shifts 0, 2, 5 and 10 match the set bits of the constant 0x425 used
                    // by this variant's precompute.
                    state[0] = (v0 << 8) ^ overflow ^ (overflow << 2) ^ (overflow << 5) ^ (overflow << 10);
                    state[1] = (v1 << 8) | (v0 >>> 56);
                    state[2] = (v2 << 8) | (v1 >>> 56);
                    state[3] = (v3 << 8) | (v2 >>> 56);

                    long[] tableEntry = this.table[(int)(block[index >>> 3] >>> ((index & 7) << 3)) & 0xFF];
                    AboutScreenUtils.xorInto(tableEntry, state, state);
                }

                AboutScreenUtils.copyLongs(state, block);
                break;
            }
        }
    }

    /**
     * Sets entry 1 to the key. For each even index 2k, entry 2k becomes entry k shifted left one
     * bit across the words, and entry 2k+1 becomes entry 2k combined with entry 1. Entry k is
     * filled before it is read; for example, entry 6 comes from entry 3, written when the loop
     * index was 2. Entry 0 is never written and stays zero from allocation.
     */
    @Override
    public void precompute(long[] key) {
        switch (this.variant) {
            case 0: {
                long[][] table = this.table;
                if (table == null) {
                    table = new long[256][8];
                    this.table = table;
                } else {
                    // Skip rebuilding when the table was already built for this key
                    long[] reference = table[1];
                    // ORs the word-by-word differences together, so a single test tells whether
                    // key equals the stored entry 1.
                    long compare = key[0] ^ reference[0];
                    compare |= key[1] ^ reference[1];
                    compare |= key[2] ^ reference[2];
                    compare |= key[3] ^ reference[3];
                    compare |= key[4] ^ reference[4];
                    compare |= key[5] ^ reference[5];
                    compare |= key[6] ^ reference[6];
                    compare |= key[7] ^ reference[7];
                    if (compare == 0L) {
                        return;
                    }
                }

                Lengths.copyInto(key, table[1]);

                for (int index = 2; index < 256; index += 2) {
                    long[][] innerTable = this.table;
                    long[] previous = innerTable[index >> 1];
                    long[] current = innerTable[index];
                    long v0 = previous[0];
                    long v1 = previous[1];
                    long v2 = previous[2];
                    long v3 = previous[3];
                    long v4 = previous[4];
                    long v5 = previous[5];
                    long v6 = previous[6];
                    long v7 = previous[7];
                    // The arithmetic shift turns a set top bit of the last word into an all-ones
                    // mask, which selects 0x125 to fold into the low word. The OR lines carry each
                    // word's top bit into the next word.
                    current[0] = (v0 << 1) ^ ((v7 >> 63) & 0x125L);
                    current[1] = (v1 << 1) | (v0 >>> 63);
                    current[2] = (v2 << 1) | (v1 >>> 63);
                    current[3] = (v3 << 1) | (v2 >>> 63);
                    current[4] = (v4 << 1) | (v3 >>> 63);
                    current[5] = (v5 << 1) | (v4 >>> 63);
                    current[6] = (v6 << 1) | (v5 >>> 63);
                    current[7] = (v7 << 1) | (v6 >>> 63);
                    Lengths.multiplyInto(current, this.table[1], this.table[index + 1]);
                }
                break;
            }
            default: {
                long[][] table = this.table;
                if (table == null) {
                    table = new long[256][4];
                    this.table = table;
                } else {
                    // Skip rebuilding when the table was already built for this key
                    long[] reference = table[1];
                    long compare = key[0] ^ reference[0];
                    compare |= key[1] ^ reference[1];
                    compare |= key[2] ^ reference[2];
                    compare |= key[3] ^ reference[3];
                    if (compare == 0L) {
                        return;
                    }
                }

                AboutScreenUtils.copyLongs(key, table[1]);

                for (int index = 2; index < 256; index += 2) {
                    long[][] innerTable = this.table;
                    long[] previous = innerTable[index >> 1];
                    long[] current = innerTable[index];
                    long v0 = previous[0];
                    long v1 = previous[1];
                    long v2 = previous[2];
                    long v3 = previous[3];
                    // Same one-bit shift as the 8-word branch, but folding the constant 0x425 into
                    // the low word.
                    current[0] = (v0 << 1) ^ ((v3 >> 63) & 0x425L);
                    current[1] = (v1 << 1) | (v0 >>> 63);
                    current[2] = (v2 << 1) | (v1 >>> 63);
                    current[3] = (v3 << 1) | (v2 >>> 63);
                    AboutScreenUtils.xorInto(current, this.table[1], this.table[index + 1]);
                }
                break;
            }
        }
    }

}
