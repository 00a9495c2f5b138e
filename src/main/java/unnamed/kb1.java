package unnamed;

/**
 * Columns (short name): the real foundation layout column measure policy.
 */
public final class kb1 {
    private kb1() {
    }

    public static MeasurePolicyAdapter a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new MeasurePolicyAdapter(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Vertical) ComposeBridge.unwrap(verticalArrangement),
                (androidx.compose.ui.Alignment.Horizontal) ComposeBridge.unwrap(horizontalAlignment),
                ComposeBridge.composer(composer), changed));
    }
}
