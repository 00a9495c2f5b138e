package unnamed;

/**
 * A box child's modifier: aligned in the box, or, with matchParentSize, sized to the box after
 * the other children are measured (Box's matchParentSize, which centers).
 */
public final class AlignedModifier extends ModifierAdapter {
   public AlignedModifier(Object alignment, boolean matchParentSize) {
      super(matchParentSize
            ? androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion)
            : androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, (androidx.compose.ui.Alignment) ComposeBridge.unwrap(alignment)));
   }
}
