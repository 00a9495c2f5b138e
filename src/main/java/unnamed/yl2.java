package unnamed;

/**
 * Composable lambdas remembered in the composition (short name), as in AppUtils5.
 */
public final class yl2 {
    private yl2() {
    }

    public static ComposeLambda4 N(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }
}
