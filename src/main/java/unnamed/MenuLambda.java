package unnamed;

/** A filter row's headline (kind 0: the filter's name) and leading content (kind 1: its icon). */
public final class MenuLambda implements TwoArgFunction {
    public final FileFilter filter;
    public final int kind;

    public MenuLambda(FileFilter filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            if (this.kind == 0) {
                FileFilterUi.filterName(this.filter, ComposeBridge.composer(composerImpl), 0);
            } else {
                FileFilterUi.filterIcon(this.filter, ComposeBridge.composer(composerImpl), 0);
            }
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
