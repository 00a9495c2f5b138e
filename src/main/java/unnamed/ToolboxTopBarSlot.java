package unnamed;

/**
 * Composable bodies of the toolbox top bar: kind 5 its title, kind 6 the back button's icon.
 */
public final class ToolboxTopBarSlot implements SuspendBiFunction {
    public final int kind;

    public ToolboxTopBarSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind != 5) {
            return new BackArrowIcon().invoke(composer, changed);
        }
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            ComposeUtils2.renderText(ErrorMessages.toolboxTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
