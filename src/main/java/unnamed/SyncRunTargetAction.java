package unnamed;

import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A failed sync run's target action (UiActionContinuation kind 10, and kind 11 which only kind 10
 * builds; moved out): kind 10 takes the chosen target item (its key "target-N") and its file and
 * asks the run conditions question; kind 11 then schedules that one file of that target again.
 */
public final class SyncRunTargetAction implements Lambda1 {
    public final int stateIndex;
    public final Object payload;
    public final Object listArg;
    public final Object textArg;
    public final Object deviceArg;
    public final Object syncArg;
    public final Object rowArg;

    public SyncRunTargetAction(Object payload, Object listArg, Object textArg, Object deviceArg, Object syncArg, Object rowArg, int stateIndex) {
        this.stateIndex = stateIndex;
        this.payload = payload;
        this.listArg = listArg;
        this.textArg = textArg;
        this.deviceArg = deviceArg;
        this.syncArg = syncArg;
        this.rowArg = rowArg;
    }

    @Override
    public final Object invoke(Object paramObject) {
        return transform(paramObject);
    }

    public final Object transform(Object paramObject) {
        Object result = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj0 = rowArg;
        Object obj1 = syncArg;
        Object obj2 = deviceArg;
        Object obj3 = textArg;
        Object obj4 = listArg;
        Object obj5 = payload;
        switch (stateIndex) {
            case 10: {
                SyncRunRecord record = (SyncRunRecord) obj5;
                SyncTask syncTask = (SyncTask) obj4;
                DownloadScheduler downloadScheduler = (DownloadScheduler) obj3;
                SyncRunDetailScreen screen = (SyncRunDetailScreen) obj2;
                MutableScreenState selectionState = (MutableScreenState) obj1;
                StateHolder dialogState = (StateHolder) obj0;
                TargetConfig targetConfig = (TargetConfig) paramObject;
                targetConfig.getClass();
                // result stays null when the parse fails or no item is found for the parsed
                // number. In either case nothing is scheduled.
                Number number = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.removePrefix(targetConfig.f, (CharSequence) "target-"), 10);
                if (number != null) {
                    List targets = record.targets;
                    result = (TargetItem) kotlin.collections.CollectionsKt.getOrNull(targets, number.intValue());
                }
                FileSimpleInfo file = targetConfig.d;
                if (result != null && file != null) {
                    // Index 11 has no case label, so this continuation runs the default branch
                    // with these six values.
                    SyncRunDetailScreen.requestConfirmation(downloadScheduler, dialogState, syncTask, new SyncRunTargetAction(downloadScheduler, screen, record, result, file, selectionState, 11));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                DownloadScheduler downloadScheduler = (DownloadScheduler) obj5;
                SyncRunDetailScreen screen = (SyncRunDetailScreen) obj4;
                SyncRunRecord record = (SyncRunRecord) obj3;
                TargetItem targetItem = (TargetItem) obj2;
                FileSimpleInfo file = (FileSimpleInfo) obj1;
                MutableScreenState screenState5 = (MutableScreenState) obj0;
                // Unboxing a null argument here throws NullPointerException.
                boolean conflict = (Boolean) paramObject;
                long configId = screen.runId;
                long runId = record.runId;
                long targetId = targetItem.b;
                Set<Long> targetIds = kotlin.collections.SetsKt.setOf(targetId);
                // Exactly one target mapped to exactly one file id.
                Map<Long, Set<Long>> fileIdsByTarget = Collections.singletonMap(targetId, kotlin.collections.SetsKt.setOf(ArrayHash.f0(file)));
                downloadScheduler.g0(configId, runId, targetIds, fileIdsByTarget, conflict);
                // Cleared only after the download has been scheduled.
                screenState5.setValue(null);
                return unitValue;
            }
        }
    }
}
