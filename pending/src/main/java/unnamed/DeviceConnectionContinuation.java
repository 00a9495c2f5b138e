/*
 * Suspend-state frame for DeviceConnectionManager.handleLanBeacon. Its fields hold the sessions,
 * device id, session record and resume label between suspensions, and invokeSuspend re-enters that
 * method with this frame.
 */
package unnamed;

import java.util.Set;

public final class DeviceConnectionContinuation extends ContinuationFrame {
    public final DeviceConnectionManager connectionManager;
    public Set sessions;
    public String deviceId;
    public SessionRecord sessionRecord;
    public int label;
    public Object result;

    public DeviceConnectionContinuation(DeviceConnectionManager connectionManager, Continuation2 completion) {
        super(completion);
        this.connectionManager = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and the resumed value is stored in result
        // just above.
        this.label |= Integer.MIN_VALUE;
        return this.connectionManager.handleLanBeacon(null, null, this);
    }
}
