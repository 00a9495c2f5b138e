package unnamed;

/**
 * A UI modifier: the real Compose {@link androidx.compose.ui.Modifier}, so values pass to the
 * real layout nodes unchanged.
 */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
