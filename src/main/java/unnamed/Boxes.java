package unnamed;

/**
 * Box measure policies (the real foundation layout box).
 */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicyAdapter boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return UiLayouts.box(alignment, propagateMinConstraints);
    }
}
