package unnamed;

/** The run result dialog's close button (kind 0) and its title (kind 1). */
public final class SyncRunResultClose implements SuspendBiFunction {
    public final int kind;
    public final MutableScreenState selected;

    public SyncRunResultClose(int kind, MutableScreenState selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            if (this.kind == 0) {
                SyncRunDetailUi.closeButton(this.selected, ComposeBridge.composer(composerImpl), 0);
            } else {
                SyncRunDetailUi.runDetailsTitle(ComposeBridge.composer(composerImpl), 0);
            }
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
