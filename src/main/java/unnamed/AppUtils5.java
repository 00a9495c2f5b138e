package unnamed;

/** Composable lambdas remembered in the composition, under the names the compiled code uses. */
public final class AppUtils5 {
    public static ComposeLambda4 rememberCachedIcon(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }

    public static ComposeLambda4 rememberLambda(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }

    public static ComposeLambda4 composableLambda(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }

    public static ComposeLambda4 rememberComposableLambda(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }

    public static ComposeLambda4 rememberSlot(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }

    public static ComposeLambda4 N(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }

    public static ComposeLambda4 remember(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }

    public static ComposeLambda4 create(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }

    public static ComposeLambda4 lambda(int key, Object block, UiComposer composer) {
        return ComposeLambda4.remember(key, true, block, composer);
    }
}
