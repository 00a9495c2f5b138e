/*
 * Turns a bias into an offset within a span, compared by bias value.
 */
package unnamed;

/**
 * Offset within the span between start and end for the given [bias]; the direction is not used.
 */
public final class HorizontalBias implements IndexedIntResolver {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int resolve(int start, int end, TextDirection direction) {
        // Half the span, scaled by 1 + bias: bias -1, 0 and 1 give 0, half and the full span;
        // start 10, end 30, bias 0.5 gives 15, relative to start.
        float ltrStart = (end - start) / 2.0f;
        return Math.round(((1.0f + bias) * ltrStart));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias horizontal = (HorizontalBias) other;
        // Float.compare counts NaN as equal to itself, which matches Float.hashCode.
        return Float.compare(this.bias, horizontal.bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
