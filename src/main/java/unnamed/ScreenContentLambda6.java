/*
 * Wraps a CacheEntry and a variant number into a two-argument callable; invoke casts its arguments
 * to a composer and a flag word and runs that variant's body. Variants 2 and 5 draw the entry icon
 * and variant 4 draws its title in the body typography. Variant 6 draws a running or finished text
 * chosen by the entry status. Any other variant returns UnitValue.INSTANCE without touching the
 * composer.
 */
package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/**
 * One composable body per variant, all drawing from the same CacheEntry. The build holds variants
 * 2, 4, 5 and 6 (6 is the task result screen's entry status); the others wait in
 * ScreenContentLambda6OtherKinds.
 */
public final class ScreenContentLambda6 implements SuspendBiFunction {
    public final CacheEntry state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        CacheEntry state = this.state;
        switch (variant) {
            // variants 0 and 1: see ScreenContentLambda6OtherKinds
            case 2: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // V gets false as its second argument when the low two bits of flags equal 2; when
                // V returns false, Y runs instead of the body.
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    state.icon(CacheEntry.STABILITY, composerImpl);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }

            // variant 3: see ScreenContentLambda6OtherKinds
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    // title gets the body typography, STABILITY shifted left by three, and a last
                    // argument of 0.
                    state.title(((ThemeSnapshot) composerImpl.k(ThemeKey.LOCAL)).typography.body, composerImpl, CacheEntry.STABILITY << 3, 0);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }

            case 5: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    state.icon(CacheEntry.STABILITY, composerImpl);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }

            // any other variant: see ScreenContentLambda6OtherKinds

            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int screenIndex = TaskResultScreen.DEFAULT_INDEX;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                    EntryStatus status = state.status;
                    String text;
                    // Only LOADING and PAUSE count as running; every other status shows the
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
        // Reached by any variant without a case, which makes such a call do nothing.
        return unit;
    }

    public final int variant;

    /**
     * variant is not checked; an int without a case makes invoke return at once.
     */
    public ScreenContentLambda6(int variant, CacheEntry state) {
        this.variant = variant;
        this.state = state;
    }
}
