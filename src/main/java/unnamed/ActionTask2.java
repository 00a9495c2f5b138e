/*
 * Packs a kind code and up to five captured values into one no-argument callback; invoke casts the
 * slots back according to kind and runs that action. Kind 2 launches a copy coroutine behind a
 * busy flag, kind 4 saves a name and comment and then calls its done callback, kind 14 launches a
 * background coroutine unless a running flag is set, and the default branch filters the network
 * store's entries. Each typed constructor fixes its kind and where each argument lands.
 */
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

public final class ActionTask2 implements ActionCallback {
    /**
     * Chooses the branch of invoke and so how first through fifth are cast; a slot holding the
     * wrong type for its kind fails with ClassCastException there.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the network list filter (kind 9). The query holder goes into third and the filter
     * state into fifth, the slots case 9 reads them from; the applied query is read (trimmed) each
     * time the list is filtered, since the derived list that holds this action is made once.
     */
    public ActionTask2(NetworkStore store, MutableState query, MutableState filterState, MutableState matchNameState, MutableState matchDescriptionState) {
        kind = 9;
        this.first = store;
        this.third = query;
        this.fifth = filterState;
        this.second = matchNameState;
        this.fourth = matchDescriptionState;
    }

    public ActionTask2(CoroutineScope scope, MutableState busyState, CopyDestinationScreen copyDestinationScreen, FileSystemPaths paths, f65 onDone) {
        kind = 2;
        this.first = scope;
        this.second = busyState;
        this.third = copyDestinationScreen;
        this.fourth = paths;
        this.fifth = onDone;
    }

    /**
     * onDone goes into fifth, not fourth, because kind 4 reads it from that slot.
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
     * Slots do not follow parameter order: second is stored in fifth, and third, fourth and fifth
     * move into second, third and fourth; for (a, b, c, d, e, k) the slots are a, c, d, e, b.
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
        // Kinds 2, 4, 9 and 14 are here; the others wait in ActionTask2OtherKinds.
        switch (kind) {
            // the other kinds: see ActionTask2OtherKinds
            case 2: {
                CoroutineScope scope = (CoroutineScope) first;
                MutableState busyState = (MutableState) second;
                CopyDestinationScreen copyDestinationScreen = (CopyDestinationScreen) third;
                FileSystemPaths fileSystemPaths = (FileSystemPaths) fourth;
                ActionCallback onDone = (ActionCallback) fifth;
                // The flag is raised before launching, so further invokes while it is true do
                // nothing; busyState is also passed into the coroutine.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    busyState.setValue(Boolean.TRUE);
                    SyncUtilsKt.createStateFlowDefaults(scope, null, null, new CoroutineStateMachine5(copyDestinationScreen, fileSystemPaths, onDone, busyState, null, 16), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                DevicePermission permission = (DevicePermission) first;
                SuspendBiFunction onSave = (SuspendBiFunction) second;
                ActionCallback onDone = (ActionCallback) fifth;
                MutableState textState = (MutableState) third;
                MutableState nameState = (MutableState) fourth;
                Object text;
                String value;
                // If the field still equals the permission's formatted text (zsa.N, with null
                // compared as an empty string), the stored permission.comment is kept; otherwise,
                // or with no permission, the field's text is saved and an empty field becomes
                // null.
                if (permission != null) {
                    String current = (String) textState.getValue();
                    String formatted = zsa.N(permission);
                    if (Equality.nullSafeEquals(current, formatted == null ? "" : formatted)) {
                        text = permission.comment;
                    } else {
                        value = (String) textState.getValue();
                        text = value.length() != 0 ? value : null;
                    }
                } else {
                    value = (String) textState.getValue();
                    text = value.length() != 0 ? value : null;
                }
                // onSave runs before onDone, and its return value is discarded.
                onSave.invoke((String) nameState.getValue(), text);
                onDone.invoke();
                return UnitValue.INSTANCE;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) first;
                MutableState runningState = (MutableState) fifth;
                Context3 navigator = (Context3) second;
                MutableState pickerRequestKeyState = (MutableState) third;
                DownloadScheduler fub3 = (DownloadScheduler) fourth;
                // runningState is only read here, not set, and is handed to
                // BackgroundTaskCoroutine along with the navigator, the picker key state and fub3.
                if (!((Boolean) runningState.getValue()).booleanValue()) {
                    SyncUtilsKt.createStateFlowDefaults(scope, null, null, new BackgroundTaskCoroutine(navigator, runningState, pickerRequestKeyState, fub3, null, 10), 3);
                }
                return UnitValue.INSTANCE;
            }
            default: {  // kind 9, the network list filter
                NetworkStore store = (NetworkStore) first;
                // The query is trimmed once per invoke and shared by every entry.
                String query = TextHelpers.trim((String) ((MutableState) third).getValue()).toString();
                MutableState filterState = (MutableState) fifth;
                MutableState matchNameState = (MutableState) second;
                MutableState matchDescriptionState = (MutableState) fourth;
                CacheList copies = store.entries;
                ArrayList list = new ArrayList<>();
                ListIterator iterator = copies.listIterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // The result is a new list of the store's own entries in store order.
                        return list;
                    }
                    Object next = iterator.next();
                    DownloadEntry item = (DownloadEntry) next;
                    // filterState is read for each entry; All keeps every entry at this stage, any
                    // other filter keeps entries whose endpoint type equals the filter's type.
                    NetworkFilter filter = (NetworkFilter) filterState.getValue();
                    boolean matches;
                    switch (filter) {
                        case All:
                            matches = true;
                            break;
                        default:
                            matches = ColorUtils.nullSafeEquals(item.endpoint.getType(), ((NetworkFilter) filterState.getValue()).type);
                            break;
                    }
                    // A blank query skips the text test; otherwise the entry must also match by
                    // name or by endpoint string, each counted only if its toggle is on, so with
                    // both toggles off nothing passes and the list comes back empty.
                    if (!StringHelpers.isBlank(query)) {
                        boolean nameMatches = (Boolean) matchNameState.getValue() && StringUtils.contains(item.endpoint.getName(), query, true);
                        boolean descriptionMatches = (Boolean) matchDescriptionState.getValue() && StringUtils.contains(item.endpoint.getEndpoint(), query, true);
                        matches = matches && (nameMatches || descriptionMatches);
                    }
                    if (matches) {
                        list.add(next);
                    }
                }
            }
        }
    }
}
