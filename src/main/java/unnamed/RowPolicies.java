package unnamed;

/**
 * Row measure policies (the real foundation layout row).
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicyAdapter create(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return UiLayouts.row(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return UiLayouts.row(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return UiLayouts.row(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
