package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ListIterator;

// Modes of SessionOperation that nothing in the build constructs; kept out of the build.
public final class SessionOperationOtherKinds {
    static Object invoke(int mode, DownloadScheduler downloadScheduler, SyncTask syncTask1) {
        switch (mode) {
            case 1:
                // Returns a Boolean, true only when a Device item with the task's device id is
                // found.
                return downloadScheduler.findItem(StorageType.Device, syncTask1.deviceId) != null;
            default:
                // Linear scan that returns the first device whose id equals the task's device id
                // (nulls compare equal), or null when none matches.
                ListIterator iterator = downloadScheduler.getClient().devices.listIterator();
                while (true) {
                    ListCursor cursor = (ListCursor) iterator;
                    Object entry;
                    if (cursor.hasNext()) {
                        entry = cursor.next();
                        if (!Equality.nullSafeEquals(((DeviceEntry) entry).id, syncTask1.deviceId)) {
                            continue;
                        }
                    } else {
                        entry = null;
                    }
                    return (DeviceEntry) entry;
                }
        }
    }
}
