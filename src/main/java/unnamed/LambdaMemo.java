package unnamed;

/** A composable lambda remembered at the current position of the composition. */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static ComposeLambda4 remember(int key, Object block, UiComposer composer) {
        return AppUtils5.rememberComposableLambda(key, block, composer);
    }
}
