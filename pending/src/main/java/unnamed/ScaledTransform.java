/*
 * A spring description made of a damping ratio, a stiffness and an optional threshold. vectorize
 * turns it into an animation by wrapping the chosen spring spec in a ConfigurableHolder inside a
 * CryptoBridge. Two instances are equal when both floats match by == and the thresholds are
 * null-safe equal.
 */
package unnamed;

public final class ScaledTransform implements MarkerInterface {
    public final float dampingRatio;
    public final float stiffness;
    public final Object threshold;

    public ScaledTransform(float dampingRatio, float stiffness, Object threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    @Override
    public final VectorizedAnimation vectorize(TypeConverter converter) {
        Object threshold = this.threshold;
        AnimVector vector;
        if (threshold == null) {
            vector = null;
        } else {
            vector = (AnimVector) converter.toVector.accept(threshold);
        }
        int[] indices = SpecTables.indices;
        float dampingRatio = this.dampingRatio;
        float stiffness = this.stiffness;
        FloatAnimSpec spec;
        // The default parameters without a threshold share one cached spec.
        if (vector == null && dampingRatio == 1.0f && stiffness == 1500.0f) {
            spec = DefaultSprings.DEFAULT;
        } else if (vector != null) {
            spec = new ThresholdSpring(vector, dampingRatio, stiffness);
        } else {
            CryptoBridge bridge = new CryptoBridge();
            bridge.delegate = new SpringParams(dampingRatio, stiffness);
            spec = bridge;
        }
        CryptoBridge result = new CryptoBridge();
        result.delegate = new ConfigurableHolder(spec);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScaledTransform) {
            ScaledTransform other = (ScaledTransform) obj;
            if (other.dampingRatio == this.dampingRatio && other.stiffness == this.stiffness
                    && Equality.nullSafeEquals(other.threshold, this.threshold)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object threshold = this.threshold;
        int result = (threshold != null ? threshold.hashCode() : 0) * 31;
        int hash = CursorValues.hashFloat(this.dampingRatio, result, 31);
        return Float.hashCode(this.stiffness) + hash;
    }

    /**
     * Defaults the damping ratio to 1.0 and the stiffness to 1500.0, so new ScaledTransform(null)
     * later gets the shared default spec.
     */
    public ScaledTransform(Object obj) {
        this(1.0f, 1500.0f, obj);
    }
}
