package unnamed;

/**
 * The composable lambdas of the first-run content that capture nothing, built once (the compiled
 * code's singletons).
 */
public final class OnboardingSingletons {
    /**
     * Drawn last in the box of the first-run content, after whichever branch ran. It adds nothing
     * of its own to the box.
     */
    public static final TrackedLambda trailingContent = new TrackedLambda(-1851279710, false, new TrailingBody());

    private OnboardingSingletons() {
    }

    public static final class TrailingBody implements SuspendBiFunction {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            int changed = (Integer) changedArg;
            UiComposer composer = (UiComposer) composerArg;
            if (!composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
