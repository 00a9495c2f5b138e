package unnamed;

import com.teldalor.ui.screen.sync.SyncRunDetailScreen;
import com.teldalor.ui.screen.sync.SyncRunPreviewScreen;

/**
 * The screen a sync notification opens. A run waiting for a preview or for confirmed deletions
 * opens the preview (told whether deletions wait), any other event the run's details; both show
 * the payload's task.
 */
public final class ScreenFactory {
    public static DisplayNamed createSyncRunScreen(SyncRunPayload payload) {
        SyncEvent state = payload.state;
        if (state == SyncEvent.PreviewRequired || state == SyncEvent.PendingDeletions) {
            return new SyncRunPreviewScreen(payload.syncTaskId, state == SyncEvent.PendingDeletions);
        }
        return new SyncRunDetailScreen(payload.syncTaskId);
    }
}
