package unnamed;

/**
 * The icons of the task list's selection bar: pause the running tasks, resume the paused ones,
 * retry the failed ones.
 */
public final class PointPreCompInfo {
    /** Pauses the running tasks. */
    public static final ComposeLambda4 firstIcon = new ComposeLambda4(-1339636057, false, new Icon(0));
    /** Resumes the paused tasks. */
    public static final ComposeLambda4 secondIcon = new ComposeLambda4(-1339636058, false, new Icon(1));
    /** Retries the failed tasks. */
    public static final ComposeLambda4 thirdIcon = new ComposeLambda4(-1339636059, false, new Icon(2));

    private PointPreCompInfo() {
    }

    static final class Icon implements SuspendBiFunction {
        final int kind;

        Icon(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            l95 composerImpl = (l95) composer;
            if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                androidx.compose.material.icons.Icons.Filled filled = androidx.compose.material.icons.Icons.Filled.INSTANCE;
                androidx.compose.ui.graphics.vector.ImageVector icon = this.kind == 0
                        ? androidx.compose.material.icons.filled.PauseKt.getPause(filled)
                        : this.kind == 1
                        ? androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(filled)
                        : androidx.compose.material.icons.filled.RefreshKt.getRefresh(filled);
                IconKt.LabeledText(new hw5(icon), null, null, 0L, composerImpl, 48, 12);
            } else {
                composerImpl.Y();
            }
            return UnitValue.INSTANCE;
        }
    }
}
