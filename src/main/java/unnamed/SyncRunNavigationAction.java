/*
 * Sends a sync-run screen for one SyncTask to navigator.c, choosing the screen by kind. It always
 * returns pnc.a.
 */
package unnamed;

import com.teldalor.ui.screen.sync.SyncRunDetailScreen;
import com.teldalor.ui.screen.sync.SyncRunPreviewScreen;

public final class SyncRunNavigationAction implements ActionCallback
{
    public final int kind;
    public final Context3 navigator;
    public final SyncTask syncRun;

    public SyncRunNavigationAction(final Context3 navigator, final SyncTask task, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.syncRun = task;
    }

    @Override
    public final Object invoke() {
        final Object unitValue = pnc.a;
        final SyncTask syncRun = this.syncRun;
        final Context3 navigator = this.navigator;
        // Kind 0 builds the preview screen with false and kind 1 with true. Every other kind
        // builds the detail screen. Each screen receives only the task's id.
        switch (this.kind) {
            case 0: {
                navigator.c(new SyncRunPreviewScreen(syncRun.id, false));
                break;
            }
            case 1: {
                navigator.c(new SyncRunPreviewScreen(syncRun.id, true));
                break;
            }
            default: {
                navigator.c(new SyncRunDetailScreen(syncRun.id));
                break;
            }
        }
        return unitValue;
    }
}
