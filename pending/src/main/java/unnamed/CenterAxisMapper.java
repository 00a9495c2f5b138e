/*
 * Maps one float coordinate from a source room's space into a target room's space. It packs two
 * float bit patterns into one long, calls the target's mapPosition with the source and that long,
 * and unpacks one 32-bit half of the result. The axis field decides which half carries the value.
 */
package unnamed;

public final class CenterAxisMapper {
    public final int axis;
    public final SuspendBiFunction callback;

    public CenterAxisMapper(int axis, SuspendBiFunction callback) {
        this.axis = axis;
        this.callback = callback;
    }

    // Maps a coordinate on one axis, taken at the middle of the source's other axis, into the target's space.
    public final float mapCenter(float value, RoomRef source, RoomRef target) {
        switch (axis) {
            case 0:
                {
                    // Axis 0 puts the value's bits in the low 32 bits and half of sizePacked's
                    // high 32 bits in the high half, then returns the low half of the mapped
                    // result. The halving is a float division, so a high half of 101 gives 50.5,
                    // not 50.
                    long halfWidthBits = Float.floatToRawIntBits((int) (source.sizePacked() >> 32) / 2.0F);
                    return Float.intBitsToFloat((int) (target.mapPosition(source, Float.floatToRawIntBits(value) & 0xffffffffL | halfWidthBits << 32)
                            & 0xffffffffL));
                }
            default:
                {
                    // Every other axis swaps the layout. Half of sizePacked's low 32 bits goes in
                    // the low half and the value in the high half, and the mapped result's high 32
                    // bits are read back.
                    float halfHeight = (int) (source.sizePacked() & 0xffffffffL) / 2.0F;
                    long valueBits = Float.floatToRawIntBits(value);
                    return Float.intBitsToFloat((int) (target.mapPosition(source, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | valueBits << 32)
                            >> 32));
                }
        }
    }
}
