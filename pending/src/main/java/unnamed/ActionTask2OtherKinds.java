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
    static Object invoke() {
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
                                            KeyManagerAdapter.unreachable();
                                            return null;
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
    }
}
