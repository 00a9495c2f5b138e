package unnamed;

/** The sync run detail screen's top bar: the task's name, back, and edit. */
public final class SyncRunDetailTopBar implements SuspendBiFunction {
    public final SyncTask task;
    public final AppNavigator navigator;
    public final boolean active;

    public SyncRunDetailTopBar(SyncTask task, AppNavigator navigator, boolean active) {
        this.task = task;
        this.navigator = navigator;
        this.active = active;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            SyncRunDetailUi.topBar(this.task, this.navigator, this.active, ComposeBridge.composer(composerImpl), 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
