package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.os.Trace;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.CopyDestinationScreen;
import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.sync.SyncRunDetailScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * One callback type for many actions: kind picks the branch in invoke, and the five fields hold
 * that branch's captured values, so their meaning changes with kind.
 */
public final class ActionTask2 implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // kind 9 constructor: see NetworkEntryFilter

    // kind 2 constructor: see CopyStart

    /**
     * Builds the permission-save action (kind 4). onDone goes into fifth and the two text states
     * go into third and fourth.
     */
    public ActionTask2(DevicePermission permission, SuspendBiFunction onSave, ActionCallback onDone, MutableState textState, MutableState nameState) {
        kind = 4;
        this.first = permission;
        this.second = onSave;
        this.fifth = onDone;
        this.third = textState;
        this.fourth = nameState;
    }

    /**
     * Arguments are not stored in order: second goes to fifth, third to second, fourth to third
     * and fifth to fourth. Each case reads its values in this shifted order.
     */
    public ActionTask2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = second;
        this.second = third;
        this.third = fourth;
        this.fourth = fifth;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 14 runs the default branch, which updates a sync task.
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
            // kind 1: see ActionTask2OtherKinds
            // kind 2: see CopyStart
            // kind 3: see ActionTask2OtherKinds
            case 4: {
                DevicePermission permission = (DevicePermission) first;
                SuspendBiFunction onSave = (SuspendBiFunction) second;
                ActionCallback onDone = (ActionCallback) fifth;
                MutableState textState = (MutableState) third;
                MutableState nameState = (MutableState) fourth;
                Object text;
                String value;
                // If the text field still holds exactly the formatted permission, the permission's
                // own comment is kept, so an unedited field never overwrites it with display text.
                // A null formatted value is compared as "".
                if (permission != null) {
                    String current = (String) textState.getValue();
                    String formatted = DevicePermissionFormatter.format(permission);
                    if (Equality.nullSafeEquals(current, formatted == null ? "" : formatted)) {
                        text = permission.comment;
                    } else {
                        value = (String) textState.getValue();
                        // Otherwise an empty field is saved as null, not as "".
                        text = value.length() != 0 ? value : null;
                    }
                } else {
                    value = (String) textState.getValue();
                    text = value.length() != 0 ? value : null;
                }
                // onSave runs before onDone, with the name first and the text second.
                onSave.invoke((String) nameState.getValue(), text);
                onDone.invoke();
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
            // kind 12: see ActionTask2OtherKinds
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
            case 14: {
                CoroutineScope scope = (CoroutineScope) first;
                MutableState runningState = (MutableState) fifth;
                Context3 navigator = (Context3) second;
                MutableState pickerRequestKeyState = (MutableState) third;
                DownloadScheduler fub3 = (DownloadScheduler) fourth;
                // Nothing is launched while runningState is true.
                if (!((Boolean) runningState.getValue()).booleanValue()) {
                    SyncUtilsKt.createStateFlowDefaults(scope, null, null, new BackgroundTaskCoroutine(navigator, runningState, pickerRequestKeyState, fub3, null, 10), 3);
                }
                return UnitValue.INSTANCE;
            }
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
