package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.teldalor.ui.screen.device.EditRoleScreen;
import com.teldalor.ui.screen.network.NetworkEditScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

/**
 * The kind selects what invoke does. The casts in each case must match the types the creator
 * passed as target and argument.
 */
public final class DispatchTask3 implements ActionCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ((AppDrawerBookmarkUiState) target).onBookmarkClick.transform((DrawerBookmark) argument);
                return unitValue;
            case 1:
                ((Transformer) target).transform(((ValueWrapper) argument).value);
                return unitValue;
            case 2:
                ((Transformer) target).transform((ReleaseInfo) argument);
                return unitValue;
            case 3:
                ((MutableScreenState) target).setValue((DrawerBookmark) argument);
                return unitValue;
            case 4:
                ((Transformer) target).transform((java.util.ArrayList) argument);
                return unitValue;
            case 5:
                ((Transformer) target).transform((CopyEndpointIdentity) argument);
                return unitValue;
            case 6:
                ((Transformer) target).transform((FilePathKey) argument);
                return unitValue;
            case 7:
                MutableScreenState mutableScreenState = (MutableScreenState) argument;
                ServerEntry rootEntry = (ServerEntry) target;
                // Only checked entries toggle. The id is removed when present and added otherwise,
                // and the result is written back with setValue.
                if (rootEntry.isChecked()) {
                    String dirId = rootEntry.id;
                    Set oldSet = (Set) mutableScreenState.getValue();
                    mutableScreenState.setValue(oldSet.contains(dirId) ? SetOperationsKt.minusElement((Set) mutableScreenState.getValue(), dirId) : SetOperationsKt.plusElement((Set) mutableScreenState.getValue(), dirId));
                }
                return unitValue;
            case 8:
                Iterable items = ((ServerEntry) target).items;
                // Only devices that are online at this moment are collected before any connection
                // is cancelled.
                ArrayList onlineDevices = new ArrayList();
                for (Object element : items) {
                    if (((DeviceEntry) element).isOnline()) {
                        onlineDevices.add(element);
                    }
                }
                DeviceConnectionManager manager = (DeviceConnectionManager) argument;
                int size = onlineDevices.size();
                int index = 0;
                while (index < size) {
                    DeviceEntry device = (DeviceEntry) onlineDevices.get(index);
                    index++;
                    // The state change and cache cleanup happen only when cancelConnection returns
                    // true.
                    if (manager.cancelConnection(device)) {
                        manager.updateSessionState(device, ConnectionState.UnConnect);
                        CacheList cachedFolders = manager.cachedFolders;
                        ListIterator iterator = cachedFolders.listIterator();
                        StateListIterator folderIterator = (StateListIterator) iterator;
                        // first cached entry of this device, or null when there is none
                        Object match = null;
                        while (folderIterator.hasNext()) {
                            Object folder = folderIterator.next();
                            if (Equality.nullSafeEquals(((DeviceInfo) folder).id, device.id)) {
                                match = folder;
                                break;
                            }
                        }
                        // At most one cached entry is removed per device: the first one with a
                        // matching id. When none matches, null is passed to remove.
                        MutableCasts.asMutableCollection(cachedFolders).remove(match);
                    }
                }
                return unitValue;
            case 9:
                CacheList selectedIds = ((EditRoleScreen) target).selectedIds;
                long id = ((DevicePermission) argument).id;
                // Toggles the id. Boxing to Long makes sure remove can never be read as removal by
                // index.
                if (selectedIds.contains(id)) {
                    selectedIds.remove(Long.valueOf(id));
                } else {
                    selectedIds.add(Long.valueOf(id));
                }
                return unitValue;
            case 10:
                NamedPair namedPair = (NamedPair) argument;
                ((SuspendBiFunction) target).invoke(namedPair.name, namedPair.value);
                return unitValue;
            // kind 11: see OpenFilterManager
            case 12:
                ((MutableScreenState) argument).setValue((String) target);
                return unitValue;
            case 13:
                ((EasyShareHost) target).removeSelected(((DeviceInfo) argument).id);
                return unitValue;
            case 14:
                ((DeviceConnectionManager) target).removeDevice(((DeviceEntry) argument).id);
                return unitValue;
            case 15:
                ConnectionCloser closer = (ConnectionCloser) argument;
                FrameReader frameReader = (FrameReader) target;
                try {
                    // The first frame must be the SETTINGS preface. After it, frames are read
                    // until readNext returns false.
                    if (!frameReader.readNext(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (frameReader.readNext(false, this)) {
                    }
                } catch (IOException e) {
                    // The three exits close with different codes. An IOException is passed to
                    // close and swallowed, any other Throwable is rethrown, and a normal end uses
                    // the last pair. frameReader is closed quietly on every path.
                    closer.close(2, 2, e);
                    Util3.closeQuietly(frameReader);
                    return unitValue;
                } catch (Throwable e) {
                    closer.close(3, 3, null);
                    Util3.closeQuietly(frameReader);
                    throw e;
                }
                closer.close(1, 9, null);
                Util3.closeQuietly(frameReader);
                return unitValue;
            case 16:
                ((Transformer) target).transform(((ManualDataSyncCategoryItem) argument).category);
                return unitValue;
            case 17:
                SearchSession searchSession = (SearchSession) target;
                TaggedHolder taggedHolder = searchSession.client;
                // A null or blank query is sent as null.
                String nullable = !TextUtils2.isNullOrBlank(((MarketplaceUiState) argument).query) ? ((MarketplaceUiState) argument).query : null;
                SearchParams searchParams = new SearchParams(1, 20, nullable, null, null, null, null, null, null, null, null, null, null, null);
                return new PluginSearchRepository(taggedHolder, searchParams);
            case 18:
                ((Transformer) target).transform((NotificationItem) argument);
                return unitValue;
            case 19:
                MutableScreenState mutableScreenState2 = (MutableScreenState) argument;
                Set oldIds = (Set) mutableScreenState2.getValue();
                long downloadId = ((DownloadEntry) target).id;
                mutableScreenState2.setValue(oldIds.contains(Long.valueOf(downloadId)) ? SetOperationsKt.minusElement((Set) mutableScreenState2.getValue(), Long.valueOf(downloadId)) : SetOperationsKt.plusElement((Set) mutableScreenState2.getValue(), Long.valueOf(downloadId)));
                return unitValue;
            case 20:
                ((Context3) target).navigate(new NetworkEditScreen((DownloadEntry) argument));
                return unitValue;

            // kind 21: see DispatchTask3OtherKinds
            case 22:
                MutableScreenState mutableScreenState4 = (MutableScreenState) argument;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                Set oldTaskIds = (Set) mutableScreenState4.getValue();
                long taskId = ((SyncTask) target).id;
                mutableScreenState4.setValue(oldTaskIds.contains(Long.valueOf(taskId)) ? SetOperationsKt.minusElement((Set) mutableScreenState4.getValue(), Long.valueOf(taskId)) : SetOperationsKt.plusElement((Set) mutableScreenState4.getValue(), Long.valueOf(taskId)));
                return unitValue;
            case 23:
                ((DownloadScheduler) target).cancel(((SyncTask) argument).id);
                return unitValue;
            case 24:
                ((Transformer) target).transform(((SelectionEvent) argument).selected);
                return unitValue;
            case 25:
                ((SuspendBiFunction) target).invoke(((FilterResult) argument), Boolean.FALSE);
                return unitValue;
            // Any kind above 25 lands here.
            default:
                ((Transformer) target).transform((ResultItem) argument);
                return unitValue;
        }
    }

    /**
     * Argument comes before target here, unlike the other constructor. swapped is ignored.
     */
    public DispatchTask3(Object argument, Object target, boolean swapped, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
