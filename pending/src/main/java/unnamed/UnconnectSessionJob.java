/*
 * Suspend lambda that detaches a device from a given connector. invoke builds a fresh copy through
 * create with the given completion and runs its body at once. The body acts only when
 * manager.lastSeenByDevice still maps the device to this connector. It then removes that mapping,
 * replaces the device's Session entries in manager.sessionList, tells the manager the session is
 * gone, releases the device's storage and, if cancelJob is set, cancels the device's Page.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class UnconnectSessionJob extends SuspendLambda implements SuspendBiFunction {
    public final DeviceConnectionManager manager;
    public final String deviceId;
    public final SessionConnector connector;
    public final StorageRepository storage;
    public final boolean cancelJob;
    public final ConnectionState state;

    public UnconnectSessionJob(DeviceConnectionManager manager, String deviceId, SessionConnector connector, StorageRepository storage, boolean cancelJob, ConnectionState state, ContinuationCallback completion) {
        this.manager = manager;
        this.deviceId = deviceId;
        this.connector = connector;
        this.storage = storage;
        this.cancelJob = cancelJob;
        this.state = state;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call runs a new instance built by create, not this one.
        UnconnectSessionJob job = (UnconnectSessionJob) create((ContinuationCallback) CompletionBridge.of(obj2), scope);
        job.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback completion, Object obj) {
        return new UnconnectSessionJob(manager, deviceId, connector, storage, cancelJob, state, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result.
        ResultKt.throwOnFailure(obj);
        DeviceConnectionManager manager = this.manager;
        CacheList sessions = manager.sessionList;
        LinkedHashMap lastSeen = manager.lastSeenByDevice;
        String deviceId = this.deviceId;
        // Only act if the device is still bound to this connector.
        if (lastSeen.get(deviceId) == connector) {
            lastSeen.remove(deviceId);
            ArrayList arrayList = new ArrayList(CollectionsKt2.sizeOrDefault(sessions, 10));
            ListIteratorImpl iterator = (ListIteratorImpl) sessions.listIterator();
            while (iterator.hasNext()) {
                DeviceEntry fileShareInfo = (DeviceEntry) iterator.next();
                // Only this device's Session entries are replaced, by a copy of themselves; all
                // other entries are kept and the order is preserved.
                if (Equality.areEqual(fileShareInfo.id, deviceId) && fileShareInfo.sessionKind == SessionKind.Session) {
                    fileShareInfo = DeviceEntry.copy(fileShareInfo, null, null, null, 0, null, state, null, 0, null, "", null, null, null, 7103);
                }
                arrayList.add(fileShareInfo);
            }
            // The list is cleared and refilled in place, so the same CacheList object ends up
            // holding the updated entries.
            sessions.clear();
            sessions.addAll(arrayList);
            manager.onSessionRemoved(deviceId);
            manager.releaseStorage(deviceId, storage);
            // With cancelJob set, the device's Page is removed from deviceTimestamps and
            // cancelled; a missing Page is ignored.
            if (cancelJob) {
                Page page = (Page) manager.deviceTimestamps.remove(deviceId);
                if (page != null) {
                    page.cancel(null);
                    return UnitValue.INSTANCE;
                }
            }
            return UnitValue.INSTANCE;
        }
        // Otherwise nothing changes.
        return UnitValue.INSTANCE;
    }
}
