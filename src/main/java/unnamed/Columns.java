package unnamed;

/**
 * Column measure policies (the real foundation layout column).
 */
public final class Columns {
    public static final Columns INSTANCE = new Columns();

    private Columns() {
    }

    public static MeasurePolicyAdapter columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return UiLayouts.column(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return UiLayouts.column(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
