package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Cases of ActionTask2 for kinds that nothing in the tree constructs; kept out of the build.
public final class ActionTask2OtherKinds {
    /** As in ActionTask2: kind picks the case, and the five fields hold that case's values. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ActionTask2OtherKinds(int kind, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    Object invoke() {
        switch (this.kind) {
            // Returns a Boolean. A LocalPathRoot always matches. Every other path must be found by
            // identity (!=, not equals) in its own list, and then meet a type-specific check. An
            // empty list, a path missing from the list or a failed check gives false.
            case 1: {
                ContentPath path = (ContentPath) first;
                DeviceConnectionManager manager = (DeviceConnectionManager) fifth;
                Map properties = (Map) second;
                NetworkStore store = (NetworkStore) third;
                CopyRequest request = (CopyRequest) fourth;
                boolean matches = true;
                if (!(path instanceof LocalPathRoot)) {
                    found: {
                        if (path instanceof DeviceInfo) {
                            CacheList devices = manager.deviceInfos;
                            if (!devices.isEmpty()) {
                                ListIterator iterator = devices.listIterator();
                                // Stops when iterator.next() is this exact object. Running out of
                                // elements breaks to found, which ends in false.
                                do {
                                    if (!iterator.hasNext()) {
                                        break found;
                                    }
                                } while (iterator.next() != path);
                                // A null properties map never matches, and neither does a map of a
                                // different size.
                                if (properties != null) {
                                    Map current = ((DeviceInfo) path).properties;
                                    if (current.size() == properties.size()) {
                                        // Two empty maps of equal size count as a match.
                                        if (current.isEmpty()) {
                                            return true;
                                        }
                                        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                                            String key = (String) entry.getKey();
                                            if (entry.getValue() == null) {
                                                // Map.get also returns null for an absent key, so a
                                                // key missing from properties matches a null value
                                                // here.
                                                if (properties.get(key) == null) {
                                                    continue;
                                                }
                                                break found;
                                            }
                                            if (!entry.getValue().equals(properties.get(key))) {
                                                break found;
                                            }
                                        }
                                        return true;
                                    }
                                }
                            }
                        } else if (path instanceof Share) {
                            CacheList shares = manager.shares;
                            if (!shares.isEmpty()) {
                                ListIterator iterator = shares.listIterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break found;
                                    }
                                } while (iterator.next() != path);
                                ShareState state = ((Share) path).state;
                                // A share found in the list still matches only while its state
                                // exists and is active.
                                if (state != null && state.isActive()) {
                                    return true;
                                }
                            }
                        } else if (path instanceof CrossEndpointCopy) {
                            CacheList copies = store.copies;
                            if (!copies.isEmpty()) {
                                ListIterator iterator = copies.listIterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break found;
                                    }
                                } while (((CopyItem) iterator.next()).copy != path);
                                // The list is searched by CopyItem.copy identity, but the request
                                // is compared with equals.
                                if (((CrossEndpointCopy) path).request().equals(request)) {
                                    return true;
                                }
                            }
                        }
                    }
                    matches = false;
                }
                return matches;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) first;
                Notifier notifier = (Notifier) fifth;
                DeviceConnectionManager manager = (DeviceConnectionManager) second;
                DeviceMessageScreen deviceMessageScreen = (DeviceMessageScreen) third;
                Context3 navigator = (Context3) fourth;
                SyncUtilsKt.createStateFlowDefaults(scope, null, null, new CoroutineStateMachine5(notifier, manager, deviceMessageScreen, navigator, null, 20), 3);
                return UnitValue.INSTANCE;
            }
            case 12: {
                DownloadScheduler fub = (DownloadScheduler) first;
                SessionToken selectedState = (SessionToken) fifth;
                CoroutineScope scope = (CoroutineScope) second;
                Notifier notifier = (Notifier) third;
                MutableState moreOptionValue2 = (MutableState) fourth;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                List<SyncTask> list3 = (List) selectedState.getValue();
                ArrayList arrayList = new ArrayList();
                // Only tasks accepted by shouldProcess are passed on. The selection itself is left
                // unchanged.
                for (SyncTask syncTask : list3) {
                    if (fub.shouldProcess(syncTask)) {
                        arrayList.add(syncTask);
                    }
                }
                SyncManageScreen.collectDeletableIds(fub, moreOptionValue2, arrayList, new SwitchContinuation(arrayList, scope, fub, notifier, selectedState, 15));
                return UnitValue.INSTANCE;
            }
        }
        return null;
    }

    // Further kinds, moved when kinds 2 and 9 came back into ActionTask2:

    final Object invoke(Object... args) {
        switch (kind) {
            case 0: {
                FolderPlayer folderPlayer = (FolderPlayer) first;
                ActionCallback callback = (ActionCallback) fifth;
                PlaybackTarget target = (PlaybackTarget) second;
                String transferId = (String) third;
                TextDirection direction = (TextDirection) fourth;
                folderPlayer.play(callback, target, transferId, direction);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Holder holder = (Holder) first;
                Ref.BooleanRef config = (Ref.BooleanRef) fifth;
                SettingsSync settingsSync = (SettingsSync) second;
                EncryptedSettings encryptedSettings = (EncryptedSettings) third;
                SettingKey settingKey = (SettingKey) fourth;
                SettingValue settingValue = (SettingValue) holder.value;
                // A null holder value does nothing. An enabled config writes the value. A disabled
                // config removes the stored key.
                if (settingValue != null) {
                    if (config.element) {
                        settingsSync.writeSettingValue(encryptedSettings, settingKey, settingValue);
                    } else {
                        encryptedSettings.remove(settingKey.key);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                MutableState pathInputState = (MutableState) first;
                MutableState targetPathState = (MutableState) fifth;
                MutableState pickerVisibleState = (MutableState) second;
                MutableState pickerPathState = (MutableState) third;
                MutableState dialogState = (MutableState) fourth;
                // Only the trimmed path is stored. The picker is then reset and the dialog closed,
                // in that order.
                targetPathState.setValue(StringHelpers.trim((String) pathInputState.getValue()).toString());
                FileShareManageScreen.resetPickerState(pickerVisibleState, pickerPathState, false);
                dialogState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ServerManager server = (ServerManager) first;
                Context3 navigator = (Context3) fifth;
                CoroutineScope scope = (CoroutineScope) second;
                EasyShareHost easyShareHost = (EasyShareHost) third;
                Notifier notifier = (Notifier) fourth;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                // A stopped server only closes the screen. A running one launches one of two jobs,
                // chosen by the autoStopOnExit setting (false when unset).
                if (!server.isRunning()) {
                    navigator.close();
                } else {
                    ShareSettings.INSTANCE.getClass();
                    EncryptedSettings settings = ShareSettings.settings;
                    // Settings that were never initialized make this throw instead of choosing a
                    // default.
                    if (settings == null) {
                        ColorUtils.throwUninitialized("settings");
                        throw null;
                    }
                    if (settings.getBoolean("settings.easyFileShare.autoStopOnExit", false)) {
                        SyncUtilsKt.createStateFlowDefaults(scope, null, null, new SuspendTask(easyShareHost, navigator, notifier, server, null, 13), 3);
                    } else {
                        SyncUtilsKt.createStateFlowDefaults(scope, null, null, new StateMachineLambda(notifier, navigator, scope, easyShareHost, server, null, 1), 3);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) first;
                SessionToken selectedUrisState = (SessionToken) fifth;
                Notifier notifier = (Notifier) second;
                StorageRepository storageRepository = (StorageRepository) third;
                FileSelectionViewModel selectionViewModel = (FileSelectionViewModel) fourth;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                List list = ListHelpers.copyOf((List) selectedUrisState.getValue());
                // An empty selection launches no job.
                if (!list.isEmpty()) {
                    SyncUtilsKt.createStateFlowDefaults(scope, DefaultStyles.defaultStyle, null, new MultiStepCoroutine(notifier, list, storageRepository, selectionViewModel, null, 5), 2);
                }
                return UnitValue.INSTANCE;
            }
            // kind 9: see NetworkEntryFilter
            case 10: {
                CoroutineScope scope = (CoroutineScope) first;
                MutableState selectedState = (MutableState) fifth;
                Notifier notifier = (Notifier) second;
                NetworkStateStore networkStateStore = (NetworkStateStore) third;
                CacheList deviceMessages = (CacheList) fourth;
                // An empty selection launches no job.
                if (!((List) selectedState.getValue()).isEmpty()) {
                    SyncUtilsKt.createStateFlowDefaults(scope, null, null, new ClearCacheAction(notifier, networkStateStore, deviceMessages, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                StyleNode style = (StyleNode) first;
                Density2 density = (Density2) fifth;
                StyleState overridePaddingCount = (StyleState) second;
                StyleState result = (StyleState) third;
                Counter counter = (Counter) fourth;
                StyleBuilder regularStyle = style.builder;
                Style styleLegacy3 = style.style;
                regularStyle.getClass();
                // The trace section is closed in finally, so a build that throws still ends it.
                Trace.beginSection("Compose:Styles:build");
                try {
                    regularStyle.node = style;
                    regularStyle.density = density.getDensity();
                    StyleState result2 = regularStyle.state;
                    StyleState overridePaddingCount2 = regularStyle.spareState;
                    // Two StyleState objects take turns: the old current one becomes the spare,
                    // and the earlier spare is reset and reused. A new one is allocated only while
                    // no spare exists.
                    if (overridePaddingCount2 != null) {
                        StyleStateCompanion.INSTANCE.reset(overridePaddingCount2);
                    } else {
                        overridePaddingCount2 = new StyleState();
                    }
                    regularStyle.state = overridePaddingCount2;
                    regularStyle.spareState = result2;
                    regularStyle.pending = null;
                    styleLegacy3.build(regularStyle);
                    regularStyle.finish();
                } finally {
                    Trace.endSection();
                }
                // Applied after tracing ends, so apply is not included in the build section.
                regularStyle.apply(0, overridePaddingCount);
                style.currentState = overridePaddingCount;
                style.previousState = result;
                counter.value = regularStyle.result();
                return UnitValue.INSTANCE;
            }
            case 13: {
                List runs = (List) first;
                CoroutineScope scope = (CoroutineScope) fifth;
                Notifier notifier = (Notifier) second;
                DownloadScheduler fub2 = (DownloadScheduler) third;
                SyncRunDetailScreen syncRunDetailScreen = (SyncRunDetailScreen) fourth;
                int size2 = runs.size();
                // The job receives only the run count, not the list.
                SyncUtilsKt.createStateFlowDefaults(scope, null, null, new SyncRunCoroutine(notifier, size2, fub2, syncRunDetailScreen, null, 6), 3);
                return UnitValue.INSTANCE;
            }
            // kind 14: see ActionTask2
            default: {
                SyncTask normalizedTask = (SyncTask) first;
                DownloadScheduler mainViewModel = (DownloadScheduler) fifth;
                SyncTask existing = (SyncTask) second;
                FileSimpleInfo sourceInfo = (FileSimpleInfo) third;
                FileSimpleInfo checksumInfo = (FileSimpleInfo) fourth;
                // A non-null normalizedTask must still be in the store under the same id and
                // version. Otherwise the update is refused with the task-changed message.
                if (normalizedTask != null) {
                    Iterator tasks = mainViewModel.store.getAll().iterator();
                    Object match;
                    do {
                        if (!tasks.hasNext()) {
                            match = null;
                            break;
                        }
                        match = tasks.next();
                    } while (((SyncTask) match).id != normalizedTask.id);
                    SyncTask current = (SyncTask) match;
                    // The stored task was removed or changed since it was opened
                    if (current == null || !Equality.nullSafeEquals(current.version, normalizedTask.version)) {
                        ErrorMessages fallback = LocalizedStrings.fallback;
                        KeyManagerAdapter.fail(LocalizedStrings.taskChangedMessage());
                        return null;
                    }
                }
                SyncTaskStore store = mainViewModel.store;
                FileRef sourceRef;
                // A missing info or a null ref keeps the existing task's value.
                if (sourceInfo == null || (sourceRef = sourceInfo.ref) == null) {
                    sourceRef = existing.sourceRef;
                }
                FileRef targetRef;
                if (checksumInfo == null || (targetRef = checksumInfo.ref) == null) {
                    targetRef = existing.targetRef;
                }
                // In the default-argument masks a set bit keeps the existing value. -25165825 is
                // ~0x01800000, so only bits 23 and 24 (sourceRef and targetRef) take the values
                // passed here. 262143 sets all 18 bits of the second mask, so every remaining
                // field keeps its value.
                return store.update(SyncTask.copy$default(existing, 0L, null, false, null, null, null, null, null, null, false, false, null, false,
                        null, null, null, 0L, 0L, 0L, null, null, 0L, 0L, sourceRef, targetRef, 0L, false, null, null, 0, 0, 0,
                        null, null, null, null, false, 0, 0, null, 0, 0, false, false, false, false, null, null,
                        -25165825, 262143));
            }
        }
    }

}
