package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.teldalor.ui.screen.device.EditRoleScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

/**
 * Cases of DispatchTask3 for kinds that nothing in the tree constructs; kept out of the build.
 */
final class DispatchTask3OtherKinds {
    static Object invoke(int kind, Object target, Object argument) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 21:
                PermissionRequest request = ((PermissionRequest) target);
                // A ShowInstructions request, or one with a non-blank rationale, is stored in the
                // argument state. Otherwise a settings screen is opened directly.
                if (request.kind != PermissionKind.ShowInstructions) {
                    String rationale = request.rationale;
                    if (rationale == null || TextUtils2.isNullOrBlank(rationale)) {
                        Context context = ContextHolder2.applicationContext();
                        Intent intent = null;
                        // A switch on a String throws NullPointerException when key is null.
                        switch (request.key) {
                            case "notifications":
                                intent = PermissionStatuses.createNotificationSettingsIntent(context);
                                break;
                            case "battery_optimization":
                                intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                                // Falls back to the app details screen when no activity handles
                                // the battery setting.
                                if (intent.resolveActivity(context.getPackageManager()) == null) {
                                    intent = PermissionStatuses.createAppDetailsIntent(context);
                                }
                                break;
                            case "all_files_access":
                                // Only on SDK 30 and above. The app-specific screen is tried
                                // first, then the general screen. When neither resolves, app
                                // details is used.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
                                    Intent intentAllFiles = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", packageUri);
                                    intentAllFiles.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                                    Intent fallback = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                                    if (intentAllFiles.resolveActivity(context.getPackageManager()) != null) {
                                        intent = intentAllFiles;
                                    } else if (fallback.resolveActivity(context.getPackageManager()) != null) {
                                        intent = fallback;
                                    }
                                }
                                if (intent == null) {
                                    intent = PermissionStatuses.createAppDetailsIntent(context);
                                }
                                break;
                            case "shizuku":
                            case "root":
                            case "local_network":
                            case "read_external_storage":
                            default:
                                intent = PermissionStatuses.createAppDetailsIntent(context);
                                break;
                        }
                        // Resolving first avoids ActivityNotFoundException. FLAG_ACTIVITY_NEW_TASK
                        // is required when starting an activity from the application context.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else {
                        ((MutableScreenState)argument).setValue(request);
                    }
                } else {
                    ((MutableScreenState)argument).setValue(request);
                }

                return unitValue;
            case 1:
                ((Transformer) target).transform(((ValueWrapper) argument).value);
                return unitValue;
            case 2:
                ((Transformer) target).transform((ReleaseInfo) argument);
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
            case 24:
                ((Transformer) target).transform(((SelectionEvent) argument).selected);
                return unitValue;
            // Any kind above 25 lands here.
            default:
                ((Transformer) target).transform((ResultItem) argument);
                return unitValue;
        }
    }
}
