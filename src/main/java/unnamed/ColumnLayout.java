package unnamed;

/**
 * Column measure policies (the real foundation layout column).
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicyAdapter measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return UiLayouts.column(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
