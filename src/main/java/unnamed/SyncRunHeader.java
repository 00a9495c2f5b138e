package unnamed;

/** The run result dialog's text: loading, the error of loading, or the selected run's failed items. */
public final class SyncRunHeader implements SuspendBiFunction {
    public final MutableScreenState loading;
    public final MutableScreenState error;
    public final MutableScreenState details;

    public SyncRunHeader(MutableScreenState loading, MutableScreenState error, MutableScreenState details, int kind) {
        this.loading = loading;
        this.error = error;
        this.details = details;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            SyncRunDetailUi.runDetails(this.loading, this.error, this.details, ComposeBridge.composer(composerImpl), 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
