package unnamed;

/**
 * A UI modifier (short name): the real Compose {@link androidx.compose.ui.Modifier}.
 */
public interface ni7 extends androidx.compose.ui.Modifier {
    /** This modifier followed by another ({@code then}). */
    default ModifierAdapter d(Object other) {
        return ModifierAdapter.of(then(ComposeBridge.modifier(other)));
    }
}
