package unnamed;

/**
 * Box measure policies (the real foundation layout box).
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicyAdapter boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyAdapter create(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }
}
