package unnamed;

/**
 * Composable slots chosen by {@link #kind}; kind 12 is the sync run detail screen's top bar: the
 * task's name, back, and edit. (The no-argument object factory of this name is in
 * ItemFactoryOtherKinds, out of the build.)
 */
public final class ItemFactory implements SuspendBiFunction {
    public final int kind;
    public final SyncTask task;
    public final AppNavigator navigator;
    public final boolean active;

    public ItemFactory(SyncTask task, AppNavigator navigator, boolean active, int kind) {
        this.kind = kind;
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
