package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Cases of DeferredAction that nothing in the build constructs; kept out of the build. They publish
// a server entry's directory results and start the network list's job for an entry, under names
// no class of the tree holds (ServerEntry, DirectoryResult).
public final class DeferredActionOtherKinds {
    /** The cases as they stood in DeferredAction's switch (its fields: this.* as there). */
    static Object run(int kind) {
        switch (kind) {
            case 0: {
                ServerEntry entry = (ServerEntry) this.first;

                DirectoryResult results = entry.primary;
                DirectoryResult secondary = entry.secondary;

                // The device fallback applies only when both primary and secondary are null;
                // otherwise the whole entry is published. If the device is also null, nothing
                // changes.
                if (results == null && secondary == null) {
                    Device device = entry.device;
                    if (device != null) {
                        MutableScreenState deviceState = (MutableScreenState) this.third;
                        MutableScreenState nameState = (MutableScreenState) this.fourth;
                        MutableScreenState flagState = (MutableScreenState) this.fifth;

                        // Device and name are set before the flag, so anything reacting to the
                        // flag already sees both values.
                        deviceState.setValue(device);

                        String name = device.name;

                        nameState.setValue(name);

                        flagState.setValue(true);
                    }
                } else {
                    ((MutableScreenState) this.second).setValue(entry);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.first;

                Notifier notifier = (Notifier) this.second;
                DownloadEntry entry = (DownloadEntry) this.third;
                NetworkStore folderEncoded = (NetworkStore) this.fourth;
                StorageRepository sessionDecoded = (StorageRepository) this.fifth;
                NetworkManageTask networkJob = new NetworkManageTask(notifier, entry, folderEncoded, sessionDecoded, null, 0);

                SyncUtilsKt.createStateFlowDefaults(scope, null, null, networkJob, 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
