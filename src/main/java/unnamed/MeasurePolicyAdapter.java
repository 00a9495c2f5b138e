package unnamed;

/**
 * Holds a real {@link androidx.compose.ui.layout.MeasurePolicy} under the tree's names; it is
 * handed on unwrapped to the layout node.
 */
public final class MeasurePolicyAdapter implements mb1, mf7, oo9, ColumnPolicy, BoxPolicy, BoxMeasurePolicy, RowPolicy, RowLayoutPolicy, MeasureRule, LayoutPolicy {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public MeasurePolicyAdapter(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicyAdapter && this.real.equals(((MeasurePolicyAdapter) other).real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }
}
