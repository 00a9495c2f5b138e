package unnamed;

/**
 * Measure policies of boxes, rows and columns (the real foundation layouts). A policy from an
 * arrangement and an alignment is a column's for a horizontal alignment and a row's for a
 * vertical one.
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicyAdapter boxPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.linear(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.linear(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter boxMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.linear(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.linear(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter measureBox(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.linear(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.linear(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter measure(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.linear(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter a(Object arrangement, Object alignment, Object composer, int changed) {
        return UiLayouts.linear(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter policy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter measureRule(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }
}
