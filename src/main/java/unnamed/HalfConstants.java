package unnamed;

/** Constants of the half float conversion. */
public final class HalfConstants {
    /** The float whose bits are 126 << 23: a subnormal half's mantissa added to its bits is offset by it. */
    public static final float SUBNORMAL_OFFSET = Float.intBitsToFloat(126 << 23);

    private HalfConstants() {
    }
}
