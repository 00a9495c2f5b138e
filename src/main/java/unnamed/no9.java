package unnamed;

/**
 * Rows (short name): the real foundation layout row measure policy.
 */
public final class no9 {
    private no9() {
    }

    public static MeasurePolicyAdapter a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new MeasurePolicyAdapter(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Horizontal) ComposeBridge.unwrap(horizontalArrangement),
                (androidx.compose.ui.Alignment.Vertical) ComposeBridge.unwrap(verticalAlignment),
                ComposeBridge.composer(composer), changed));
    }
}
