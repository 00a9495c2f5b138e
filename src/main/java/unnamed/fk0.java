package unnamed;

/**
 * Boxes (short name): the real foundation layout {@code Box}.
 */
public final class fk0 {
    private fk0() {
    }

    /** An empty box with the modifier. */
    public static void a(Object modifier, Object composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(ComposeBridge.modifier(modifier), ComposeBridge.composer(composer), changed);
    }

    /** A box's measure policy for the alignment of its children. */
    public static MeasurePolicyAdapter c(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyAdapter(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((androidx.compose.ui.Alignment) ComposeBridge.unwrap(alignment), propagateMinConstraints));
    }
}
