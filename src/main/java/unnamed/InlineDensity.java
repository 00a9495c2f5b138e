/*
 * Packs a density and a font scale into one long and formats the long back into text; unspecified
 * packs two NaN values.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int unset;
    public static final long unspecified;

    static {
        unset = 0;
        unspecified = pack(Float.NaN, Float.NaN);
    }

    // density in the high 32 bits, font scale in the low 32 bits
    public static final long pack(final float n, final float n2) {
        // The mask keeps the sign extension of a negative low float out of the high half; pack(1f,
        // 1f) gives 0x3F8000003F800000.
        return (long)Float.floatToRawIntBits(n) << 32 | (Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
    }

    public static final String describe(final long n) {
        final StringBuilder sb = new StringBuilder("InlineDensity(density=");
        sb.append(Float.intBitsToFloat((int)(n >> 32)));
        sb.append(", fontScale=");
        sb.append(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)));
        sb.append(")");
        return sb.toString();
    }
}
