package unnamed;

import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The sync run detail screen's floating button, shown while an active task lists runs: clears its run history. */
public final class SyncRunChildren implements SuspendBiFunction {
    public final List runs;
    public final CoroutineScope scope;
    public final DownloadScheduler fetcher;
    public final SyncRunDetailScreen screen;
    public final Notifier notifier;

    public SyncRunChildren(List runs, CoroutineScope scope, DownloadScheduler fetcher, SyncRunDetailScreen screen, Notifier notifier, int kind) {
        this.runs = runs;
        this.scope = scope;
        this.fetcher = fetcher;
        this.screen = screen;
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            SyncRunDetailUi.queueButton(this.runs, this.scope, this.fetcher, this.screen, this.notifier, ComposeBridge.composer(composerImpl), 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
