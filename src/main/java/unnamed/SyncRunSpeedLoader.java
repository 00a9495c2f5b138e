package unnamed;

import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The sync run detail screen's live status (ActionLambda2 kind 26, moved out; only that screen
 * builds it): the task's active entries and the items of those that are loading.
 */
public final class SyncRunSpeedLoader implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public SyncRunSpeedLoader(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int index = 0;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
            {
                DownloadScheduler downloadScheduler = (DownloadScheduler) first;
                SyncRunDetailScreen syncRunDetailScreen = (SyncRunDetailScreen) second;
                TaskManager taskManager = (TaskManager) third;
                // Speed is aggregated over all active entries, while keys come only from entries
                // in LOADING status.
                List activeEntries = downloadScheduler.getActiveEntries(syncRunDetailScreen.runId);
                ArrayList loadingEntries = new ArrayList<>();
                Iterator iterator = activeEntries.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((CacheEntry) next).status == EntryStatus.LOADING) {
                        loadingEntries.add(next);
                    }
                }
                // The LinkedHashSet drops keys shared by several entries and keeps first-seen
                // order.
                LinkedHashSet keys = new LinkedHashSet<>();
                int size = loadingEntries.size();
                // index is the method-level counter, which starts at 0.
                while (index < size) {
                    Object next = loadingEntries.get(index);
                    index++;
                    ListHelpers.addAll(keys, (Iterable) taskManager.getKeys(((CacheEntry) next).id));
                }
                return SyncStatus.aggregate(activeEntries, keys);
            }
    }
}
