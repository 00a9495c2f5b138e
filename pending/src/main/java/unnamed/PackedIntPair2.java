/*
 * Packs two 32-bit ints into one long, the high half in bits 32 to 63 and the low half in bits 0
 * to 31. Static helpers format, add, subtract, compare and build such values, and the instance
 * wrapper bases its equality, hash and text on the packed long. Arithmetic works on each half
 * alone with int wraparound, so no carry or borrow crosses between halves.
 */
package unnamed;

public final class PackedIntPair2 {
    public final long packed;

    public static String format(long value) {
        int high = (int)(value >> 32);
        int low = (int)(value & 0xFFFFFFFFL);
        return Strings.formatPair(high, low, "(", ", ", ")");
    }

    public static final long subtract(long a, long b) {
        int high = (int)(a >> 32) - (int)(b >> 32);
        int low = (int)(a & 0xFFFFFFFFL) - (int)(b & 0xFFFFFFFFL);
        // Masking the low int keeps its sign bits out of the high half; for a low result of -1,
        // the unmasked long would set all 64 bits.
        return ((long)high << 32) | (long)low & 0xFFFFFFFFL;
    }

    public static final long add(long a, long b) {
        int high = (int)(a >> 32) + (int)(b >> 32);
        int low = (int)(a & 0xFFFFFFFFL) + (int)(b & 0xFFFFFFFFL);
        // For a = 0x1_FFFFFFFF and b = 0x1_00000001 the halves give 1+1=2 and -1+1=0, so the sum
        // is 0x2_00000000, with no carry out of the low half.
        return ((long)high << 32) | (long)low & 0xFFFFFFFFL;
    }

    public static final boolean sameValue(long a, long b) {
        return a == b;
    }

    /**
     * Bit 0 of highFlag keeps the high half of lowField instead of value, and bit 1 keeps its low
     * half instead of mask. For example, pack(5, 7, 1, 0x9_00000003) yields high 9 and low 7, that
     * is 0x9_00000007.
     */
    public static long pack(int value, int mask, int highFlag, long lowField) {
        boolean takeHigh = (highFlag & 1) != 0;
        long highPart = takeHigh
                ? ((long)((int)(lowField >> 32))) << 32
                : ((long)value) << 32;

        boolean takeLow = (highFlag & 2) != 0;
        long lowPart = takeLow
                ? ((long)((int)(lowField & 0xFFFFFFFFL)))
                : ((long)mask);

        // The mask stops a negative low half, sign-extended by the long casts above, from
        // overwriting the high half.
        return (highPart | lowPart & 0xFFFFFFFFL);
    }

    public PackedIntPair2(long packed) {
        this.packed = packed;
    }

    @Override
    public final String toString() {
        return format(packed);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedIntPair2) {
            long otherPacked = ((PackedIntPair2) other).packed;
            return packed == otherPacked;
        }
        return false;
    }
}
