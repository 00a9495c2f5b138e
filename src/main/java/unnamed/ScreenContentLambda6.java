package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/**
 * One composable body per variant, all drawing from the same CacheEntry. The build holds variant
 * 6, the task result screen's entry status; the others wait in ScreenContentLambda6OtherKinds.
 */
public final class ScreenContentLambda6 implements SuspendBiFunction {
    public final CacheEntry state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        CacheEntry state = this.state;
        switch (variant) {
            // variants 0 to 5 and any other value (status colours, icons and the icon box):
            // see ScreenContentLambda6OtherKinds

            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int screenIndex = TaskResultScreen.DEFAULT_INDEX;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    EntryStatus status = state.status;
                    String text;
                    // LOADING and PAUSE show the running text. Every other status shows the
                    // finished text.
                    if (status != EntryStatus.LOADING && status != EntryStatus.PAUSE) {
                        text = ErrorMessages.finishedText();
                    } else {
                        text = ErrorMessages.runningText();
                    }
                    ComposeUtils2.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
        }
        return unit;
    }

    public final int variant;

    /**
     * variant selects the branch in invoke. Values 0 to 6 have their own cases and any other value
     * uses default.
     */
    public ScreenContentLambda6(int variant, CacheEntry state) {
        this.variant = variant;
        this.state = state;
    }
}
