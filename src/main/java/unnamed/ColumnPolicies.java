package unnamed;

/**
 * Column measure policies (the real foundation layout column).
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicyAdapter create(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return UiLayouts.column(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return UiLayouts.column(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return UiLayouts.column(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return UiLayouts.column(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
