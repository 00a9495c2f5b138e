package unnamed;

/** Shared composable constants: DEFAULT_STYLE is the confirm button's check mark, labelled Confirm. */
public final class HeaderUtil {
    public static final ComposeLambda4 DEFAULT_STYLE = new ComposeLambda4(-1150383540, false, new ConfirmIcon());

    private HeaderUtil() {
    }

    static final class ConfirmIcon implements SuspendBiFunction {
        @Override
        public final Object invoke(Object composer, Object changed) {
            int flags = (Integer) changed;
            l95 composerImpl = (l95) composer;
            if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
                androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                rs5.LabeledText(new hw5(icon), ErrorMessages.confirmLabel, null, 0L, composerImpl, 0, 12);
            } else {
                composerImpl.Y();
            }
            return UnitValue.INSTANCE;
        }
    }
}
