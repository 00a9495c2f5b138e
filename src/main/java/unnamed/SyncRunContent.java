package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The sync run detail screen's content under the scaffold's padding: the task with its live status
 * and actions, then its runs; a run opens its failed items and a failed run its error dialog.
 */
public final class SyncRunContent implements v65 {
    public final boolean showQueue;
    public final SyncTask task;
    public final Map names;
    public final SyncStatus status;
    public final DownloadScheduler fetcher;
    public final List runs;
    public final NetworkStore networks;
    public final CoroutineScope scope;
    public final boolean active;
    public final MutableScreenState completionShown;
    public final MutableScreenState stopConfirmVisible;
    public final Notifier notifier;
    public final StateHolder confirmation;
    public final MutableScreenState resultDetails;
    public final MutableScreenState resultLoading;
    public final MutableScreenState selectedResult;
    public final MutableScreenState errorDetail;
    public final MutableScreenState errorResult;

    public SyncRunContent(boolean showQueue, SyncTask task, Map names, SyncStatus status, DownloadScheduler fetcher, List runs, NetworkStore networks, CoroutineScope scope, boolean active, MutableScreenState completionShown, MutableScreenState stopConfirmVisible, Notifier notifier, StateHolder confirmation, MutableScreenState resultDetails, MutableScreenState resultLoading, MutableScreenState selectedResult, MutableScreenState errorDetail, MutableScreenState errorResult) {
        this.showQueue = showQueue;
        this.task = task;
        this.names = names;
        this.status = status;
        this.fetcher = fetcher;
        this.runs = runs;
        this.networks = networks;
        this.scope = scope;
        this.active = active;
        this.completionShown = completionShown;
        this.stopConfirmVisible = stopConfirmVisible;
        this.notifier = notifier;
        this.confirmation = confirmation;
        this.resultDetails = resultDetails;
        this.resultLoading = resultLoading;
        this.selectedResult = selectedResult;
        this.errorDetail = errorDetail;
        this.errorResult = errorResult;
    }

    @Override
    public final Object e(Object padding, Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if ((flags & 6) == 0) {
            flags |= composerImpl.g(padding) ? 4 : 2;
        }
        if (composerImpl.V(flags & 1, (flags & 0x13) != 18)) {
            SyncRunDetailUi.content((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(padding), this.showQueue, this.task, this.names, this.status, this.fetcher, this.runs, this.networks, this.scope, this.active, this.completionShown, this.stopConfirmVisible, this.notifier, this.confirmation, this.resultDetails, this.resultLoading, this.selectedResult, this.errorDetail, this.errorResult, ComposeBridge.composer(composerImpl), 0, 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
