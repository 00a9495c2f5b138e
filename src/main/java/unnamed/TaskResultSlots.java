package unnamed;

/**
 * The fixed composable slots of the task result screen: the top bar's title, the back button's
 * icon and the icon of the bottom action that resumes the task.
 */
public final class TaskResultSlots {
    /** The top bar's title: the task label. */
    public static final ComposeLambda4 title = new ComposeLambda4(-1116098775, false, new Title());
    /** The back button's icon: the back arrow. */
    public static final ComposeLambda4 backIcon = new ComposeLambda4(-2107859217, false, new BackArrowIcon());
    /** The bottom action's icon: the play arrow. */
    public static final ComposeLambda4 resumeIcon = new ComposeLambda4(-2053814030, false, new ResumeIcon());

    private TaskResultSlots() {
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
                rs5.LabeledText(new hw5(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE)), null, null, 0L, composerImpl, 48, 12);
            } else {
                composerImpl.Y();
            }
            return UnitValue.INSTANCE;
        }
    }
}
