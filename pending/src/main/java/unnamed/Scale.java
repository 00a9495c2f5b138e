/*
 * Immutable value pairing a scale factor with a packed transform origin and an animation spec;
 * equality, hashing and text all cover the three fields.
 */
package unnamed;

public final class Scale {
    public final float scale;

    public final long transformOrigin;

    public final MarkerInterface animationSpec;

    public Scale(float scale, long transformOrigin, MarkerInterface markerInterface) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = markerInterface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Scale)) return false;

        Scale scale = (Scale) other;
        // Float.compare treats two NaN scales as equal and tells 0.0 from -0.0, unlike ==.
        if (Float.compare((float) this.scale, (float) scale.scale) != 0) {
            return false;
        }
        // The origin is a packed long, so it is compared and printed through TransformOrigins
        // rather than read as a plain number.
        if (!TransformOrigins.equalsPacked(this.transformOrigin, scale.transformOrigin)) {
            return false;
        }
        return Equality.nullSafeEquals(this.animationSpec, scale.animationSpec);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the scale times 31, folds in the origin, then adds the spec's hash.
        int hashCode = Float.hashCode(this.scale) * 31;
        long origin = this.transformOrigin;
        int seed = TransformOrigins.HASH_SEED;
        return this.animationSpec.hashCode() + HashUtils.hashLong(origin, hashCode, 31);
    }

    @Override
    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOrigins.toText(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
