package unnamed;

/**
 * The appearance settings list's fixed header items, and the drawer's Filled.Home icon (built by
 * DrawerBookmark on first use), and the task result screen's fixed slots, under the name the
 * compiled code reads them.
 */
public final class ComparisonUtils {
    public static hw5 filledHome;
    public static final ComposeLambda4 appearanceHeaderContent = new ComposeLambda4(-1587203312, false, new AppearanceSlots.Item(0));
    public static final ComposeLambda4 languageHeaderContent = new ComposeLambda4(-1587203313, false, new AppearanceSlots.Item(1));

    /** The task result screen's top bar title: the task label. */
    public static final ComposeLambda4 leadingIcon = new ComposeLambda4(-1116098775, false, new Title());
    /** The task result screen's back button icon: the back arrow. */
    public static final ComposeLambda4 trailingIcon = new ComposeLambda4(-2107859217, false, new BackArrowIcon());
    /** The task result screen's bottom action icon (resume): the play arrow. */
    public static final ComposeLambda4 defaultComparison = new ComposeLambda4(-2053814030, false, new ResumeIcon());

    private ComparisonUtils() {
    }

    static final class Title implements SuspendBiFunction {
        @Override
        public final Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            l95 composerImpl = (l95) composer;
            if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                ComposeUtils2.renderText(LocalizedStrings.taskLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            } else {
                composerImpl.Y();
            }
            return UnitValue.INSTANCE;
        }
    }

    static final class ResumeIcon implements SuspendBiFunction {
        @Override
        public final Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            l95 composerImpl = (l95) composer;
            if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                IconKt.LabeledText(new hw5(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE)), null, null, 0L, composerImpl, 48, 12);
            } else {
                composerImpl.Y();
            }
            return UnitValue.INSTANCE;
        }
    }
}
