/*
 * Holds sizes derived from a width and a row count, plus bit-level routines on packed arrays. A
 * recursive pass turns a permutation into control bits XORed into a byte array, using a
 * constant-time sorting network on a caller-supplied int scratch array that stores two 16-bit
 * values per int. Other routines swap pairs under a control-bit array, accumulate field products
 * selected by input bits, and move bytes into and out of longs.
 */
package unnamed;

public final class BitSlicedTransform {
    public final boolean hasRemainder;
    public final GaloisField field = new GaloisField(6);
    public final int maxLength = 12800;
    public final StyleSpec table;
    public final int rows;
    public final int width;
    public final int[] workBuffer;
    public final boolean padded;
    public final boolean isFirst;
    public final int doubleRows;
    public final int rowBytes;
    public final int tailLength;
    public final int tailBytes;
    public final int rowBytesCeil;
    public final int mask;

    /**
     * Example with width 3488 and rows 64: doubleRows 128, rowBytes 832, tailLength 2656,
     * tailBytes 332, rowBytesCeil 104, hasRemainder false and wideBlock true; mask keeps the low
     * 13 bits (8191).
     */
    public BitSlicedTransform(int width, int rows, int[] workBuffer, boolean isFirst, boolean padded) {
        this.isFirst = isFirst;
        this.padded = padded;
        this.width = width;
        this.rows = rows;
        this.workBuffer = workBuffer;
        this.doubleRows = rows * 2;
        this.rowBytes = rows * 13;
        this.tailLength = width - this.rowBytes;
        this.tailBytes = (this.tailLength + 7) / 8;
        this.rowBytesCeil = (this.rowBytes + 7) / 8;
        this.mask = (1 << 13) - 1;
        this.table = new StyleSpec(width, rows, 0, (byte) 0);
        this.hasRemainder = rows % 8 != 0;
        this.wideBlock = 8192 > width;
    }

    public final boolean wideBlock;

    // Recursively derives bits from the permutation (given in permutation, or packed in temp
    // at offset when permutation is null) and XORs them into bits, starting at bitPos.
    public static void transform(byte[] bits, long bitPos, long step, short[] permutation, int offset, long depth, long count, int[] temp) {
        // The half-word at offset is shifted to bitPos's bit and XORed into its byte; the byte
        // cast drops anything shifted past bit 7.
        if (depth == 1) {
            int index = (int) (bitPos >> 3);
            byte b = bits[index];
            bits[index] = (byte) (readHalf(temp, offset) << (int) (bitPos & 7) ^ b);
            return;
        }
        // Each entry holds permutation[k] ^ 1 in its high half and the partner permutation[k ^ 1]
        // in its low half, so count must be even; the null branch reads the same pairs from
        // half-words already packed in temp.
        if (permutation != null) {
            for (long k = 0; k < count; k++) {
                int x = (int) k;
                int high = (permutation[x] ^ 1) << 16;
                temp[x] = permutation[(int) (k ^ 1)] | high;
            }
        } else {
            for (long k = 0; k < count; k++) {
                long start = offset;
                temp[(int) k] = (readHalf(temp, (int) (start + k)) ^ 1) << 16 | readHalf(temp, (int) (start + (k ^ 1)));
            }
        }
        int n = (int) count;
        // Sorting orders the words by their high half, so each low half is carried to the slot its
        // key ranks at.
        butterfly(0, n, temp);
        for (long k = 0; k < count; k++) {
            int low = (int) k;
            int value = 0xffff & temp[low];
            // The upper region keeps min(k, value) in the low half and value in the high half;
            // e.g. k 5 with value 3 stores 3 | 3 << 16, and k 2 with value 7 stores 2 | 7 << 16.
            if (k >= value) {
                low = value;
            }
            temp[(int) (count + k)] = low | value << 16;
        }
        for (long k = 0; k < count; k++) {
            int x = (int) k;
            temp[x] = (int) (temp[x] << 16 | k);
        }
        butterfly(0, n, temp);
        for (long k = 0; k < count; k++) {
            int x = (int) k;
            temp[x] = (temp[x] << 16) + (temp[(int) (count + k)] >> 16);
        }
        butterfly(0, n, temp);
        // Small depths pack a 10-bit field beside a 20-bit key, needing two sorts per round;
        // larger depths use 16-bit fields and, in every round but the last, a third sort over the
        // upper region.
        if (depth <= 10) {
            for (long k = 0; k < count; k++) {
                int x = (int) (count + k);
                temp[x] = (temp[(int) k] & 0xffff) << 10 | temp[x] & 0x3ff;
            }
            // Runs depth - 2 rounds, none when depth is 2; each round looks values up through a
            // sort and keeps the smaller of two candidates.
            for (long round = 1; round < depth - 1; round++) {
                for (long k = 0; k < count; k++) {
                    temp[(int) k] = (int) ((temp[(int) (count + k)] & ~0x3ff) << 6 | k);
                }
                butterfly(0, n, temp);
                for (long k = 0; k < count; k++) {
                    int x = (int) k;
                    temp[x] = temp[x] << 20 | temp[(int) (count + k)];
                }
                butterfly(0, n, temp);
                for (long k = 0; k < count; k++) {
                    int packed = temp[(int) k];
                    int low = 0xfffff & packed;
                    int x = (int) (count + k);
                    int other = packed & 0xffc00 | temp[x] & 0x3ff;
                    if (low >= other) {
                        low = other;
                    }
                    temp[x] = low;
                }
            }
            for (long k = 0; k < count; k++) {
                temp[(int) (count + k)] &= 0x3ff;
            }
        } else {
            for (long k = 0; k < count; k++) {
                int x = (int) (count + k);
                temp[x] = temp[(int) k] << 16 | temp[x] & 0xffff;
            }
            for (long round = 1; round < depth - 1; round++) {
                for (long k = 0; k < count; k++) {
                    temp[(int) k] = (int) (temp[(int) (count + k)] & ~0xffff | k);
                }
                butterfly(0, n, temp);
                for (long k = 0; k < count; k++) {
                    int x = (int) k;
                    temp[x] = temp[x] << 16 | temp[(int) (count + k)] & 0xffff;
                }
                if (round < depth - 2) {
                    for (long k = 0; k < count; k++) {
                        int x = (int) (count + k);
                        temp[x] = temp[(int) k] & ~0xffff | temp[x] >> 16;
                    }
                    butterfly(n, (int) (count * 2), temp);
                    for (long k = 0; k < count; k++) {
                        int x = (int) (count + k);
                        temp[x] = temp[x] << 16 | temp[(int) k] & 0xffff;
                    }
                }
                butterfly(0, n, temp);
                for (long k = 0; k < count; k++) {
                    int x = (int) (count + k);
                    int current = temp[x];
                    int candidate = current & ~0xffff | temp[(int) k] & 0xffff;
                    // The stored word is replaced only by a smaller candidate, so each upper entry
                    // never increases.
                    if (candidate < current) {
                        temp[x] = candidate;
                    }
                }
            }
            for (long k = 0; k < count; k++) {
                temp[(int) (count + k)] &= 0xffff;
            }
        }
        // Sorting permutation values tagged with their indices leaves, at sorted position k, the
        // original index of the k-th smallest value.
        if (permutation != null) {
            for (long k = 0; k < count; k++) {
                int x = (int) k;
                temp[x] = (int) ((permutation[x] << 16) + k);
            }
        } else {
            for (long k = 0; k < count; k++) {
                temp[(int) k] = (int) ((readHalf(temp, (int) (offset + k)) << 16) + k);
            }
        }
        butterfly(0, n, temp);
        long half = count / 2;
        for (long k = 0; k < half; k++) {
            long even = k * 2;
            long pos = count + even;
            int x = (int) pos;
            // The low bit of each even entry becomes one first-layer control bit, XORed at bitPos,
            // which then advances by step; target is the even slot or its neighbour, chosen by
            // that bit.
            int bit = temp[x] & 1;
            int target = (int) (bit + even);
            int byteIndex = (int) (bitPos >> 3);
            bits[byteIndex] = (byte) (bit << (int) (bitPos & 7) ^ bits[byteIndex]);
            bitPos += step;
            temp[x] = temp[(int) even] << 16 | target;
            temp[(int) (pos + 1)] = temp[(int) (even + 1)] << 16 | target ^ 1;
        }
        long doubled = count * 2;
        butterfly(n, (int) doubled, temp);
        long doubledDepth = depth * 2;
        // Skips ahead to the last layer; e.g. bitPos 0 on entry, step 1, half 4 and depth 3: the
        // first layer used bits 0 to 3 and tailPos is 4 + 3 * 4 = 16.
        long tailPos = (doubledDepth - 3) * step * half + bitPos;
        for (long k = 0; k < half; k++) {
            long even = k * 2;
            long pos = count + even;
            int packed = temp[(int) pos];
            int bit = packed & 1;
            int target = (int) (bit + even);
            bits[(int) (tailPos >> 3)] ^= bit << (int) (tailPos & 7);
            tailPos += step;
            temp[(int) even] = packed & 0xffff | target << 16;
            temp[(int) (even + 1)] = (target ^ 1) << 16 | temp[(int) (pos + 1)] & 0xffff;
        }
        butterfly(0, n, temp);
        // In the same example the last layer ends at 20 and innerPos is 20 - 4 * 4 = 4, right
        // after the first layer.
        long innerPos = tailPos - (doubledDepth - 2) * step * half;
        // Every packed int is split into halves, then the first count halves are overwritten with
        // each pair's targets shifted right by one, forming two sub-permutations of length half.
        short[] halves = new short[n * 4];
        for (long k = 0; k < doubled; k++) {
            long even = k * 2;
            int packed = temp[(int) k];
            halves[(int) even] = (short) packed;
            halves[(int) (even + 1)] = (short) ((packed & ~0xffff) >> 16);
        }
        for (long k = 0; k < half; k++) {
            long even = k * 2;
            halves[(int) k] = (short) ((temp[(int) even] & 0xffff) >>> 1);
            halves[(int) (k + half)] = (short) ((temp[(int) (even + 1)] & 0xffff) >>> 1);
        }
        // Sub-permutations are repacked at int index count + count / 4; each child's scratch
        // writes stay below index count, so the first child cannot overwrite the second child's
        // input.
        for (long k = 0; k < half; k++) {
            int x = (int) (count / 4 + count + k);
            long even = k * 2;
            int high = halves[(int) (even + 1)] << 16;
            temp[x] = halves[(int) even] | high;
        }
        long base = count / 4 + count;
        long nextDepth = depth - 1;
        long nextStep = step * 2;
        // Each child handles half elements at depth - 1 with double the step; starting one step
        // apart, their bits interleave.
        transform(bits, innerPos, nextStep, null, (int) base * 2, nextDepth, half, temp);
        transform(bits, innerPos + step, nextStep, null, (int) (base * 2 + half), nextDepth, half, temp);
    }

    // Sorts values[start..end) in place with a data-independent compare-and-swap network.
    public static void butterfly(int start, int end, int[] values) {
        // Which comparisons run depends only on length: top becomes the smallest power of two with
        // 2 * top >= length (length 5 or 8 gives 4), then passes run for p = top, top / 2, ..., 1.
        int length = end - start;
        if (length >= 2) {
            int top = 1;
            while (top < length - top) {
                top += top;
            }
            for (int p = top; p > 0; p >>>= 1) {
                int i = 0;
                for (int k = 0; k < length - p; k++) {
                    if ((k & p) == 0) {
                        int low = start + k;
                        int high = low + p;
                        int b = values[high];
                        int a = values[low];
                        int diff = b ^ a;
                        int sub = b - a;
                        // The sign term is all ones exactly when b < a as signed ints, even if b -
                        // a overflows, so swap is a ^ b then and 0 otherwise, leaving the smaller
                        // value at low.
                        int swap = ((b ^ sub) & diff ^ sub) >> 31 & diff;
                        values[low] = a ^ swap;
                        values[high] ^= swap;
                    }
                }
                // i is not reset between q values, so a smaller q visits only the indices beyond
                // where the larger q stopped; a carries the running smaller value down to low + p.
                for (int q = top; q > p; q >>>= 1) {
                    for (; i < length - q; i++) {
                        if ((i & p) == 0) {
                            int low = start + i;
                            int high = low + p;
                            int a = values[high];
                            for (int r = q; r > p; r >>>= 1) {
                                int index = low + r;
                                int b = values[index];
                                int diff = b ^ a;
                                int sub = b - a;
                                int swap = diff & (sub ^ (sub ^ b) & diff) >> 31;
                                a ^= swap;
                                values[index] = b ^ swap;
                            }
                            values[high] = a;
                        }
                    }
                }
            }
        }
    }

    // Reads the index-th 16-bit half of a packed int array.
    public static short readHalf(int[] values, int index) {
        // Example: values[0] = 0x00050003 gives 3 for index 0 and 5 for index 1; a half of 0xFFFF
        // comes back as -1.
        return (short) ((index % 2 == 0 ? values[index / 2] : (values[index / 2] & (-65536)) >> 16) & 65535);
    }

    /**
     * For each j below 2 * rows, out[j] becomes the XOR over selected i of coefficients[i] passed
     * j times through field.mul with points[i]; i is selected when bit i of bits, LSB first per
     * byte, is set, and out needs 2 * rows entries.
     */
    public final void encode(short[] out, short[] coefficients, short[] points, byte[] bits) {
        short s = (short) (bits[0] & 1);
        short s2 = points[0];
        short s3 = (short) (coefficients[0] & ((short) (-s)));
        out[0] = s3;
        for (int i = 1; i < this.rows * 2; i++) {
            short mul = this.field.mul(s3, s2);
            out[i] = mul;
            s3 = mul;
        }
        for (int i2 = 1; i2 < this.width; i2++) {
            byte b = bits[i2 / 8];
            GaloisField gf = this.field;
            short s4 = (short) ((b >> (i2 % 8)) & 1);
            // Multiplying by the bit itself (0 or 1) selects the coefficient without branching on
            // it.
            short mul2 = gf.mul(coefficients[i2], s4);
            out[0] = (short) (out[0] ^ mul2);
            for (int i3 = 1; i3 < this.rows * 2; i3++) {
                s = (short) gf.mul(mul2, points[i2]);
                out[i3] = (short) (out[i3] ^ s);
                mul2 = s;
            }
        }
    }

    public static BitSlicedTransform fromOptions(EngineParams params) {
        params.getClass();
        return new BitSlicedTransform(params.width, params.rows, FileNames.normalize(params.values), params.isFirst, params.padded);
    }

    // Swaps element pairs in constant time, selected by the control bits at offset.
    public static void conditionalSwap(short[] values, byte[] bits, int offset, int level, int count) {
        // Pairs are (block + k, block + span + k) in blocks of 2 * span, each taking the next bit
        // LSB first from byte offset; e.g. level 1, count 8 pairs 0-2, 1-3, 4-6, 5-7 using bits 0
        // to 3.
        int span = 1 << level;
        int bit = 0;
        for (int block = 0; block < count; block += span * 2) {
            for (int k = 0; k < span; k++) {
                short s = values[block + k];
                int diff = s ^ values[block + span + k];
                // select is -1 when the bit is set and 0 otherwise, so XORing with diff either
                // exchanges both values or leaves them.
                int select = ((bits[(bit / 8) + offset] >> (bit % 8)) & 1) * (-1);
                int swapped = (diff & select) ^ s;
                values[block + k] = (short) swapped;
                values[block + span + k] = (short) (values[block + span + k] ^ (select & diff));
                bit++;
            }
        }
    }

    /**
     * Example: width 3488, rows 64 gives 832 * 2656 / 8 = 276224; width 6960, rows 119 takes the
     * other formula, (870 - 193) * 1547 = 1047319.
     */
    public final int getDataLength() {
        if (!this.hasRemainder) {
            return (this.rowBytes * this.tailLength) / 8;
        }
        return ((this.width / 8) - ((this.rowBytes - 1) / 8)) * this.rowBytes;
    }

    // Packs length bytes into little-endian longs.
    public static void packToLongs(int length, byte[] in, long[] out) {
        // Remaining 1 to 7 bytes fill one more long low byte first; e.g. length 11 puts bytes 8,
        // 9, 10 at shifts 0, 8, 16 of out[1], so out needs (length + 7) / 8 entries.
        int fullLength = length & (-8);
        int i3 = 0;
        int i4 = 0;
        while (i3 < fullLength) {
            out[i4] = BytePacker.readLong(i3, in);
            i3 += 8;
            i4++;
        }
        if (i3 < length) {
            long j = 0;
            int shift = 0;
            while (i3 < length) {
                j |= (in[i3] & 255L) << shift;
                shift += 8;
                i3++;
            }
            out[i4] = j;
        }
    }

    // Unpacks little-endian longs into length bytes.
    public static void unpackFromLongs(int length, byte[] out, long[] in) {
        int fullLength = length & (-8);
        int i3 = 0;
        int i4 = 0;
        while (i3 < fullLength) {
            FilterUtils.writeLong(i3, in[i4], out);
            i3 += 8;
            i4++;
        }
        if (i3 < length) {
            long j = in[i4];
            while (i3 < length) {
                out[i3] = (byte) j;
                j >>>= 8;
                i3++;
            }
        }
    }

    public final int getPaddedLength() {
        // Padding adds 32 bytes, e.g. rowBytesCeil 104 gives 136.
        return this.padded ? this.rowBytesCeil + 32 : this.rowBytesCeil;
    }
}
