package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each kind reads first to fifth as different types. Callers must pass arguments in the order the
 * matching case casts them.
 */
public final class DeferredAction implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DeferredAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        switch (this.kind) {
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
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.first;
                FileSelectionViewModel viewModel = (FileSelectionViewModel) this.second;
                FileSimpleInfo folderInfo = (FileSimpleInfo) this.third;
                SessionToken folderEncoded = (SessionToken) this.fourth;
                SessionToken sessionDecoded = (SessionToken) this.fifth;
                // Cases 1, 2 and 3 each launch their job in the given scope and return at once
                // without waiting for it.
                CoroutineBody job = new CoroutineBody(viewModel, folderInfo, folderEncoded, sessionDecoded, null, 19);

                SyncUtilsKt.createStateFlowDefaults(scope, null, null, job, 3);
                return UnitValue.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Notifier notifier = (Notifier) this.second;
                FileSimpleInfo folderInfo = (FileSimpleInfo) this.third;
                FileSelectionViewModel viewModel = (FileSelectionViewModel) this.fourth;
                StorageRepository repository = (StorageRepository) this.fifth;
                CoroutineBody job = new CoroutineBody(notifier, folderInfo, viewModel, repository, null, 21);

                // Unlike cases 1 and 3, this passes DefaultStyles.defaultStyle as the second
                // argument and 2 rather than 3 as the last.
                SyncUtilsKt.createStateFlowDefaults(scope, DefaultStyles.defaultStyle, null, job, 2);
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
