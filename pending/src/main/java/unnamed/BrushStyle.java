/*
 * Holds a brush reference together with an alpha and exposes them through the TransferProgress
 * interface. It reports an unspecified color so that callers draw with the brush instead. Equality
 * and hashing cover both fields.
 */
package unnamed;

public final class BrushStyle implements TransferProgress {
    public final ShaderRef value;
    public final float alpha;

    public BrushStyle(ShaderRef value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getColor() {
        return ColorValue.Unspecified;
    }

    @Override
    public final Brush getBrush() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
            // equals consistent with Float.hashCode in hashCode.
            if(other instanceof BrushStyle && this.value.equals(((BrushStyle)other).value) && Float.compare(this.alpha, ((BrushStyle)other).alpha) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
