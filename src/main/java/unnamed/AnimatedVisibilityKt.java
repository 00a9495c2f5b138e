package unnamed;

/**
 * Animated visibility as the compiled code calls it.
 */
public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    /** Shows content (a composable lambda taking the visibility scope) while visible, animating in and out. */
    public static void a(boolean visible, Object content, Object composer, int changed) {
        VisibilityBridge.animatedVisibility(visible, content, ComposeBridge.composer(composer), 0);
    }
}
