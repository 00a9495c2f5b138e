/*
 * Bundles six captured objects with a kind number and runs the matching case on each one-argument
 * call; h, invoke and transform all reach the same switch. Kind 2 binds five device-row columns,
 * and kind 3 emits a lazy list of device roles. Kind 8 launches a device sync job, kind 9 lays out
 * the drawer settings sections, and kind 10 resolves a sync target and requests confirmation.
 * Every other kind takes the default case, which schedules the download of one file; kind 10
 * builds exactly such a continuation with kind 11.
 */
package unnamed;

import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceRoleScreen;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UiActionContinuation
implements UnaryCallback, Lambda1, q65 {
    public final int stateIndex;
    public final Object payload;
    public final Object listArg;
    public final Object textArg;
    public final Object deviceArg;
    public final Object syncArg;
    public final Object rowArg;

    /**
     * Fixes the kind at 7 and spreads the listing's captures over the generic fields: deviceArg
     * holds the Holder, payload the DownloadState, syncArg the Counter and rowArg the flag.
     */
    public UiActionContinuation(Holder holder, DownloadState downloadState, NfsV4Client nfsV4Client, List list, String string, Counter counter, Ref.BooleanRef config) {
        this.stateIndex = 7;
        this.deviceArg = holder;
        this.payload = downloadState;
        this.listArg = list;
        this.textArg = string;
        this.syncArg = counter;
        this.rowArg = config;
    }

    @Override
    public final Object h(Object p1) {
        return transform(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        return transform(p1);
    }

    @Override
    public final Object transform(Object paramObject) {
        // Branch 7 returns this null on its early exits, so callers can tell an aborted listing
        // from a completed one.
        Object result = null;
        int state = stateIndex;
        int i = 0;
        boolean clip = true;

        UnitValue unitValue = UnitValue.INSTANCE;
        // Captures are read in reverse constructor order: obj5 is payload and obj0 is rowArg.
        Object obj0 = rowArg;
        Object obj1 = syncArg;
        Object obj2 = deviceArg;
        Object obj3 = textArg;
        Object obj4 = listArg;
        Object obj5 = payload;
        switch (state) {
            // kinds 0 and 1: see UiActionContinuationOtherKinds
            case 2: {
                String string = (String)obj5;
                String string1 = (String)obj4;
                String string2 = (String)obj3;
                Long ts = (Long)obj2;
                DeviceDatabaseQueries deviceDatabaseQueries = (DeviceDatabaseQueries)obj1;
                Platform platform = (Platform)obj0;
                ColumnBinder columnBinder = (ColumnBinder)paramObject;
                columnBinder.getClass();
                // Columns 0 to 2 take the three strings, column 3 the Long timestamp, and column 4
                // the platform's name().
                columnBinder.d(0, string);
                columnBinder.d(1, string1);
                columnBinder.d(2, string2);
                columnBinder.f(3, ts);
                Object obj6 = deviceDatabaseQueries.argument;
                platform.getClass();
                columnBinder.d(4, platform.name());
                return unitValue;

            }
            case 3: {
                ReadableState itemsState = (ReadableState)obj5;
                DeviceRoleScreen deviceRoleScreen = (DeviceRoleScreen)obj4;
                ScreenNavigator context3 = (ScreenNavigator)obj3;
                ListHolder listHolder = (ListHolder)obj2;
                CoroutineScope scope = (CoroutineScope)obj1;
                Notifier pendingInvites = (Notifier)obj0;
                ComposerScope composerScope = (ComposerScope)paramObject;
                composerScope.getClass();
                // The list is read once per call, so the item count and every lambda see the same
                // snapshot.
                List list = (List)itemsState.getValue();
                ComposeSlotLambda composeLambda = new ComposeSlotLambda(list, deviceRoleScreen, context3, listHolder, scope, pendingInvites);
                composerScope.Y(list.size(),
                        new ItemKeyLambda(1, new SwitchFunction2(12), list),
                        new ListItemType(9, list),
                        new ComposeLambda4(-1942245546, true, composeLambda));
                return unitValue;

            }
            // kinds 4 to 7: see UiActionContinuationOtherKinds
            case 8: {
                DeviceEntry deviceEntry = (DeviceEntry) obj5;
                CoroutineScope coroutineScope = (CoroutineScope) obj4;
                AppDatabase database = (AppDatabase) obj3;
                DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) obj2;
                Context3 context3 = (Context3) obj1;
                MutableScreenState screenState = (MutableScreenState) obj0;
                String timestamp = (String) paramObject;
                // The getClass call rejects a null argument even when deviceEntry is null and no
                // job starts.
                timestamp.getClass();
                if (deviceEntry != null) {
                    SyncUtilsKt.createStateFlowDefaults(coroutineScope,
                            null, null, new SyncJobCoroutine(
                                    deviceEntry, database, deviceConnectionManager, timestamp,
                                    context3, screenState, null, 4), 3);
                }
                return unitValue;
            }
            case 9: {
                DrawerSettings drawerSettings = (DrawerSettings) obj5;
                ReadableState drawerMenuCenterProvider = (ReadableState) obj4;
                ReadableState drawerUiProvider = (ReadableState) obj3;
                ReadableState drawerSessionProvider = (ReadableState) obj2;
                ReadableState drawerLocalDrawerProvider = (ReadableState) obj1;
                ReadableState drawerLocalSessionProvider = (ReadableState) obj0;
                ComposerScope composerScope = (ComposerScope) paramObject;
                composerScope.getClass();
                // Sections come in a fixed order: a header, sections 0 to 3, a second header, then
                // section 4, each tied to its own ReadableState.
                ComposerScope.X(composerScope, null, new SectionKeyLambda(12), SectionHeaders.s, 5);
                ComposeLambda4 composeLambda = new ComposeLambda4(-785634873, true, new SectionLambda(drawerSettings, drawerMenuCenterProvider, 0));
                ComposerScope.X(composerScope, null, null, composeLambda, 7);
                ComposeLambda4 composeLambda2 = new ComposeLambda4(1029852616, true, new SectionLambda(drawerSettings, drawerUiProvider, 1));
                ComposerScope.X(composerScope, null, null, composeLambda2, 7);
                ComposeLambda4 composeLambda3 = new ComposeLambda4(-1449627191, true, new SectionLambda(drawerSettings, drawerSessionProvider, 2));
                ComposerScope.X(composerScope, null, null, composeLambda3, 7);
                ComposeLambda4 composeLambda4 = new ComposeLambda4(365860298, true, new SectionLambda(drawerSettings, drawerLocalDrawerProvider, 3));
                ComposerScope.X(composerScope, null, null, composeLambda4, 7);
                ComposerScope.X(composerScope, null, new SectionKeyLambda(13), SectionHeaders.t, 5);
                ComposeLambda4 composeLambda5 = new ComposeLambda4(-298132020, true, new SectionLambda(drawerSettings, drawerLocalSessionProvider, 4));
                ComposerScope.X(composerScope, null, null, composeLambda5, 7);
                return UnitValue.INSTANCE;
            }
            case 10: {
                SyncRunRecord record = (SyncRunRecord) obj5;
                SyncTask syncTask = (SyncTask) obj4;
                DownloadScheduler downloadScheduler = (DownloadScheduler) obj3;
                SyncRunDetailScreen screen = (SyncRunDetailScreen) obj2;
                MutableScreenState selectionState = (MutableScreenState) obj1;
                StateHolder dialogState = (StateHolder) obj0;
                TargetConfig targetConfig = (TargetConfig) paramObject;
                targetConfig.getClass();
                // Target ids have the form "target-N". The prefix is removed and N parsed in base
                // 10, so "target-2" picks index 2 of record.targets; text that does not parse
                // leaves result null.
                Number number = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.removePrefix(targetConfig.f, (CharSequence) "target-"), 10);
                if (number != null) {
                    List targets = record.targets;
                    result = (TargetItem) ListUtils.J0(number.intValue(), targets);
                }
                FileSimpleInfo file = targetConfig.d;
                // Confirmation is requested only when both a target and a file are present. The
                // follow-up is a kind 11 continuation whose captures line up with the default case
                // below.
                if (result != null && file != null) {
                    SyncRunDetailScreen.requestConfirmation(downloadScheduler, dialogState, syncTask, new UiActionContinuation(downloadScheduler, screen, record, result, file, selectionState, 11));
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
                // The argument is the conflict choice; unboxing throws if it is null.
                boolean conflict = (Boolean) paramObject;
                // screen.runId is passed as the config id and record.runId as the run id.
                long configId = screen.runId;
                long runId = record.runId;
                long targetId = targetItem.b;
                Set<Long> targetIds = kotlin.collections.SetsKt.setOf(targetId);
                // Schedules exactly one target holding exactly one file id, taken from
                // ArrayHash.f0(file).
                Map<Long, Set<Long>> fileIdsByTarget = Collections.singletonMap(targetId, kotlin.collections.SetsKt.setOf(ArrayHash.f0(file)));
                downloadScheduler.g0(configId, runId, targetIds, fileIdsByTarget, conflict);
                // The screen state is reset to null only after the download has been scheduled.
                screenState5.setValue(null);
                return unitValue;
            }
        }
    }

    /**
     * Argument order matches the obj5 down to obj0 order that each case reads.
     */
    public UiActionContinuation(Object payload, Object listArg, Object textArg, Object deviceArg, Object syncArg, Object rowArg, int stateIndex) {
        this.stateIndex = stateIndex;
        this.payload = payload;
        this.listArg = listArg;
        this.textArg = textArg;
        this.deviceArg = deviceArg;
        this.syncArg = syncArg;
        this.rowArg = rowArg;
    }
}
