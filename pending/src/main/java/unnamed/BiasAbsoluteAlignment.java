/*
 * Turns a horizontal bias into an offset for an inner box against an outer one; sizes and the
 * result are longs packing x in the high 32 bits and y in the low 32, and equals, hashCode and
 * toString treat the vertical bias as fixed at -1.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements TimeAdjuster {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long adjust(long outerSize, long innerSize, LayoutDirection layoutDirection) {
        // delta is inner minus outer on each axis, and the x offset is round((1 + bias) * dx / 2):
        // outer width 40 and inner 100 give dx 60 and offsets 0, 30 and 60 for bias -1, 0 and 1.
        long delta = (long) ((int) (innerSize >> 32) - (int) (outerSize >> 32)) << 32
                | (int) (innerSize & 0xffffffffL) - (int) (outerSize & 0xffffffffL) & 0xffffffffL;
        // The vertical bias is fixed at -1, so the vertical offset is always 0.
        return (long) Math.round((1.0F + this.horizontalBias) * ((int) (delta >> 32) / 2.0F)) << 32
                | Math.round(0.0F * ((int) (delta & 0xffffffffL) / 2.0F)) & 0xffffffffL;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiasAbsoluteAlignment) {
            BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
            if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0F, -1.0F) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(-1.0F) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
