/*
 * Applies a transformer to adjacent pairs of floats in the inherited array, in place.
 */
package unnamed;

public final class FloatPairTransform extends FloatArrayBase {
    /**
     * index + 1 must lie inside the array. The high 32 bits of the packed result become the float
     * at index, and the low 32 bits become the float after it.
     */
    public final void transformPair(Provider3 transformer, int index) {
        float[] buffer = this.values;
        float current = buffer[index];
        float next = buffer[index + 1];
        long result = transformer.apply(current, next);
        int highBits = (int)(result >> 32);
        int lowBits = (int)(result & 0xFFFFFFFFL);
        buffer[index] = Float.intBitsToFloat(highBits);
        buffer[index + 1] = Float.intBitsToFloat(lowBits);
    }

    public FloatPairTransform(float[] buffer) {
        super(buffer);
    }
}
